/*
 * Draws the user avatar from the held auth state in a centered circular slot; an instance is
 * called like a composable function.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.auth.AuthState

class HomeFabContent(
    private val auth: AuthState
) {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // A 50 percent corner radius on the square 40 dp size makes a circle, and the
            // transparent color leaves only the avatar visible.
            Surface(
                shape = RoundedCornerShape(50),
                color = Color.Transparent,
                modifier = Modifier.size(40.dp)
            ) {
                UserAvatarComposable(auth)
            }
        }
    }
}
