/*
 * Deletes a folder by name, then reloads the folder list, in that order.
 */
package app.paywall

import app.auth.HomeViewModel
import app.auth.HomeFolder

internal suspend fun deleteFolderAction(
    viewModel: HomeViewModel,
    folder: HomeFolder,
) {
    viewModel.repository.deleteFolder(folder.name)
    viewModel.repository.loadFolders()
}
