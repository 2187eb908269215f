/*
 * Shows a single uppercase initial, in bold white text centred in a box, taken from the first
 * character of the user's nickname.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.prisanex.rn.data.api.UserInfo

class AccountAvatar(val user: UserInfo?) {
    @Composable
    fun Content() {
        // A null user, a null nickname or an empty nickname all fall back to "S"; for example, the
        // nickname "mia" shows "M".
        val letter = user?.nickname?.firstOrNull()?.toString()?.uppercase() ?: "S"
        Box(contentAlignment = Alignment.Center) { Text(letter, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Black) }
    }
}
