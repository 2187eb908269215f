/*
 * Fills the folder list from the repository's cache while toggling a loading flag around the read.
 * It never goes past the local cache, and every path that returns normally leaves `isLoading`
 * false.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.HomeViewModel
import com.prisanex.rn.data.api.FolderData

// Loads cached folders into state when a session token is present
suspend fun loadCachedFolders(
    viewModel: HomeViewModel,
    isLoading: MutableState<Boolean>,
    folders: MutableState<List<FolderData>>
) {
    // Without a token, folders keep their previous value.
    if (viewModel.session.token == null) {
        isLoading.value = false
        return
    }
    
    // Set only after the token check, so a missing token never flashes a loading state.
    isLoading.value = true
    
    // An invalid cache leaves folders unchanged; nothing is fetched here.
    if (viewModel.repository.isCacheValid()) {
        val cached = viewModel.repository.cache.getCachedFolders()
        folders.value = cached
    }
    
    // If the cache check or read throws, this line is skipped and `isLoading` stays true.
    isLoading.value = false
}
