package app.paywall

import app.auth.AuthViewModel2
import app.auth.HomeFolder
import com.prisanex.rn.data.model.WallpaperItem

internal suspend fun addWallpaperToFolderAction(
    viewModel: AuthViewModel2,
    folder: HomeFolder,
    wallpaper: WallpaperItem,
    onComplete: () -> Unit,
) {
    viewModel.repository.addWallpaperToFolder(folder.name, wallpaper)
    onComplete()
}
