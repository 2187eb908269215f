/*
 * Runs one folder-creation attempt as a suspend function of a CoroutineScope. It asks the view
 * model's repository to create a folder named by the current folderName value and holding the
 * wallpaper. It then writes the outcome back into the Compose states that the dialog reads.
 */
package app.paywall

import androidx.compose.runtime.MutableState
import app.auth.HomeViewModel
import com.prisanex.rn.data.model.WallpaperItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CreateFolderAction(
    val wallpaperItem: WallpaperItem,
    val viewModel: HomeViewModel,
    val onDismiss: () -> Unit,
    val folderName: MutableState<String>,
    val creating: MutableState<Boolean>,
    val submitting: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    /** The form FolderCreateAction (mode 0) builds and launches, with the Java side's trailing continuation. */
    constructor(wallpaperItem: WallpaperItem, viewModel: HomeViewModel, onDismiss: () -> Unit, folderName: MutableState<String>,
                creating: MutableState<Boolean>, submitting: MutableState<Boolean>, errorMessage: MutableState<String?>,
                completion: Continuation<*>?) : this(wallpaperItem, viewModel, onDismiss, folderName, creating, submitting, errorMessage)

    /**
     * On success, creating turns off and the name is cleared before onDismiss runs. On failure,
     * creating and folderName stay as they are, so the typed name is still there for a retry. In
     * that case submitting is set false and an error message is stored for display.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val ok: Boolean = viewModel.repository.createFolder(
            name = folderName.value,
            wallpaper = wallpaperItem
        )
        if (ok) {
            creating.value = false
            folderName.value = ""
            onDismiss()
        } else {
            submitting.value = false
            errorMessage.value = "创建失败，请重新登录后重试"
        }
    }
}
