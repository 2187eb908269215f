/*
 * Renders an account header: an 80dp circular avatar that opens the avatar picker when tapped,
 * then a hint, the nickname and an optional subtitle. The public overload adapts an
 * activity-result launcher into an AvatarPicker. It passes the masked phone as the subtitle and
 * wraps the upload flag in a state object before delegating to the private overload, which does
 * all the layout. The avatar cell shows exactly one of three things, picked in priority order: a
 * spinner while uploading, the remote image when a URL exists, or the nickname's initial.
 */
package app.ui.screens

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.navigation.screens.normalizeUrl
import app.ui.avatar.AvatarPicker
import app.ui.theme.ThemeColors

/**
 * Takes the upload flag as state and a generic subtitle, so the layout itself knows nothing about
 * launchers or phone masking.
 */
@Composable
private fun AccountAvatarContent(
    avatarPicker: AvatarPicker,
    nickname: String,
    phoneNumber: String,
    subtitle: String,
    avatarUrl: String?,
    context: Context,
    uploading: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val avatarShape = CircleShape
        // The clip comes before background and clickable, so both the fill and the touch feedback
        // take the circle's shape.
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(avatarShape)
                .background(ThemeColors.background)
                .clickable { avatarPicker.launch() },
            contentAlignment = Alignment.Center
        ) {
            // Uploading is checked first, so the spinner hides an existing avatar image until the
            // flag turns false.
            if (uploading.value) {
                CircularProgressIndicator(modifier = Modifier.size(28.dp), color = Color.White, strokeWidth = 2.dp)
            } else if (!avatarUrl.isNullOrEmpty()) {
                // The URL goes through normalizeUrl before Coil loads it, and Crop fills the whole
                // circle without leaving bars.
                AsyncImage(
                    model = ImageRequest.Builder(context).data(normalizeUrl(avatarUrl)).crossfade(true).build(),
                    contentDescription = "头像",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Uses the nickname's first character in upper case, so "alice" shows "A" and an
                // empty nickname shows "?".
                Text(
                    text = nickname.firstOrNull()?.toString()?.uppercase() ?: "?",
                    color = Color.White,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Black
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The change-avatar hint is hidden during an upload, while the spacers around it stay.
        if (!uploading.value) {
            Text(text = "点击更换头像", color = Color(0xFF999999), fontSize = 12.sp)
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = nickname, color = Color(0xFF1D1D1D), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // The gate is phoneNumber, not the subtitle that is shown. An empty phone hides the
        // subtitle even when maskedPhone has text.
        if (phoneNumber.isNotEmpty()) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = subtitle, color = Color(0xFF999999), fontSize = 14.sp)
        }
    }
}

/** The avatar block as the settings screen calls it: the picker launcher, the phone as subtitle. */
@Composable
fun AccountAvatarContent(
    imageLauncher: ManagedActivityResultLauncher<String, Uri?>,
    nickname: String,
    phoneNumber: String,
    maskedPhone: String,
    avatarUrl: String?,
    context: Context,
    isUploadingAvatar: Boolean
) = AccountAvatarContent(
    avatarPicker = AvatarPicker(imageLauncher),
    nickname = nickname,
    phoneNumber = phoneNumber,
    subtitle = maskedPhone,
    avatarUrl = avatarUrl,
    context = context,
    uploading = mutableStateOf(isUploadingAvatar)
)
