/*
 * Shows the signed-in user's avatar, cropped to fill its parent and clipped to a circle by the 50
 * percent corner radius.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.auth.AuthState
import app.navigation.screens.normalizeUrl
import coil.compose.AsyncImage

@Composable
fun UserAvatarComposable(authState: AuthState) {
    AsyncImage(
        model = normalizeUrl(authState.user!!.avatar),
        contentDescription = "我的",
        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(50)),
        contentScale = ContentScale.Crop
    )
}
