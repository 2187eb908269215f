package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthViewModel2
import com.prisanex.rn.data.api.FolderData

class FolderCacheLoader(
    private val repo: AuthViewModel2,
    private val folder: FolderData,
    private val loading: MutableState<Boolean>,
    private val cachedFolders: MutableState<List<FolderData>>,
    private val error: MutableState<String?>,
) {
    suspend fun run() {
        // Runs before the cache read; if deleteFolder throws, loading, the folder list and error
        // stay as they were.
        repo.folderRepository.deleteFolder(folder.id)
        loading.value = false
        // Reload the folder list from the repository's cache
        cachedFolders.value = repo.folderRepository.cache.cachedFolders
        error.value = null
    }
}
