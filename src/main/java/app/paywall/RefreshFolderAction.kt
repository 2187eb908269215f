package app.paywall

import app.auth.AuthViewModel2
import app.auth.HomeFolder

internal suspend fun refreshFolderAction(
    viewModel: AuthViewModel2,
    folder: HomeFolder,
) {
    viewModel.repository.deleteFolder(folder.name)
    viewModel.repository.loadFolders()
}
