/*
 * Shows cached folders when a session token exists and the repository reports its cache valid, and
 * sets the loading state around the check.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.HomeViewModel
import com.prisanex.rn.data.api.FolderData

suspend fun LoadFoldersCoroutine(viewModel: HomeViewModel, loadingState: MutableState<Boolean>, foldersState: MutableState<List<FolderData>>) {
    if (viewModel.session.token == null) { loadingState.value = false; return }
    loadingState.value = true
    val repo = viewModel.repository
    // If the cache is invalid, the folder state keeps its previous value.
    if (repo.isCacheValid()) {
        foldersState.value = repo.cache.getCachedFolders()
    }
    loadingState.value = false
}
