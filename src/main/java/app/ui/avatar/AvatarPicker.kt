/*
 * Holds the launcher so one call opens the picker for images.
 */
package app.ui.avatar

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

/** Opens the system picker for an image (the screen's GetContent launcher); the result goes to the launcher's callback. */
class AvatarPicker(private val launcher: ManagedActivityResultLauncher<String, Uri?>) {
    fun launch() = launcher.launch("image/*")
}
