/*
 * Draws one account row inside a Column: a rounded, accent-coloured tile holding the avatar, then
 * the nickname above the account string, then a trailing chevron. As an extension on ColumnScope,
 * it can only be called from inside a Column scope. It reads nothing but its two arguments. A null
 * user is passed unchanged to AccountAvatar, and the name line falls back to its fixed label.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors
import com.prisanex.rn.data.api.UserInfo

/**
 * account is shown exactly as given on the second line, and user may be null.
 */
@Composable
fun ColumnScope.AccountUserRow(account: String, user: UserInfo?) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,

    ) {
        // The 52dp rounded tile uses the primary color as the background behind the avatar.
        Surface(
            modifier = Modifier.size(52.dp),
            shape = RoundedCornerShape(12.dp),
            color = ThemeColors.accent
        ) {
            // Centring in the Box puts the avatar in the middle of the 52 dp tile, whatever size
            // AccountAvatar draws.
            Box(contentAlignment = Alignment.Center) {
                // A new AccountAvatar is built from user on every recomposition of this row, and
                // its Content() emits the picture.
                AccountAvatar(user).Content()
            }
        }
        // With the row's 16 dp padding, this 12 dp gap makes the text start 80 dp from the row's
        // left edge (16 + 52 + 12).
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) takes the leftover row width, which keeps the chevron at the trailing edge.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Falls back to a generic label when the user, or their nickname, is null.
            Text(user?.nickname ?: "用户",
                color = Color(0xFF333333),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge)
            // The account string appears as passed, in a lighter grey and a smaller style than the
            // name.
            Text(account,
                color = Color(0xFF999999),
                style = MaterialTheme.typography.bodySmall)
        }
        // A decorative chevron with no content description, so accessibility services skip it.
        // This row has no click handler.
        Icon(
            imageVector = Icons.Default.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color(0xFFCCCCCC)
        )
    }
}
