/*
 * Adds a wallpaper to a folder, identified by its name, through the view model's repository, then
 * runs the completion callback. The class wraps the same call as a suspend lambda over a
 * CoroutineScope and ignores the scope.
 */
package app.paywall

import app.auth.HomeViewModel
import app.auth.HomeFolder
import com.prisanex.rn.data.model.WallpaperItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun addWallpaperToFolderAction(
    viewModel: HomeViewModel,
    folder: HomeFolder,
    wallpaper: WallpaperItem,
    onComplete: () -> Unit,
) {
    viewModel.repository.addWallpaperToFolder(folder.name, wallpaper)
    // onComplete runs only if addWallpaperToFolder returns without throwing.
    onComplete()
}

/** The form DialogActionTask (mode 0) builds and launches, with the Java side's trailing continuation. */
class AddWallpaperToFolderAction(
    private val viewModel: HomeViewModel,
    private val folder: HomeFolder,
    private val wallpaper: WallpaperItem,
    private val onComplete: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addWallpaperToFolderAction(viewModel, folder, wallpaper, onComplete)
}
