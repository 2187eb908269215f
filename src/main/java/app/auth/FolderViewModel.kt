/*
 * Holds the signed-in user's folders as state flows and changes them through FolderRepository
 * calls that need the token set on the model. Creates and deletes patch the folder list after the
 * server succeeds. Adding a wallpaper and syncing instead replace the list and the filed-id set
 * from a full server sync. Repository exceptions are caught and turned into false or dropped.
 */
package app.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.prisanex.rn.data.api.FolderData
import com.prisanex.rn.data.model.WallpaperItem
import com.prisanex.rn.data.repository.FolderRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FolderViewModel(application: Application) : AndroidViewModel(application) {

    val folderRepository = FolderRepository()
    /** The repository's folder cache under the names the folder screens read. */
    val cache: FolderRepository get() = folderRepository
    val folderCache: FolderRepository get() = folderRepository

    private val foldersState = MutableStateFlow<List<HomeFolder>>(emptyList())
    val folders: StateFlow<List<HomeFolder>> = foldersState.asStateFlow()

    /**
     * Filled only by updateFolders, so a wallpaper filed by createFolderWithWallpaper shows up
     * here only after the next sync.
     */
    private val folderWallpaperIds = MutableStateFlow<Set<Int>>(emptySet())
    val folderWallpaperIdsFlow: StateFlow<Set<Int>> = folderWallpaperIds.asStateFlow()

    private val syncingState = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = syncingState.asStateFlow()

    /**
     * While null, server-backed methods return false or do nothing, and createFolder falls back to
     * a local-only folder.
     */
    @JvmField var token: String? = null

    /** Creates a top-level folder; with [wallpaper], the wallpaper is filed into it at once. */
    suspend fun createFolder(name: String, wallpaper: WallpaperItem? = null): Boolean {
        val authToken = token ?: return simulateCreateFolder(name)
        if (wallpaper != null) return createFolderWithWallpaper(name, wallpaper)
        return try {
            val result = folderRepository.createFolder(authToken, name, null)
            if (result != null) {
                folderRepository.saveFolderToCache(result)
                // The new folder goes to the front with its server-reported wallpaper count, and
                // the filed-id set is left unchanged.
                foldersState.value = listOf(HomeFolder(result.id, result.name, result.wallpapers.size)) + foldersState.value
            }
            result != null
        } catch (_: Exception) { false }
    }

    suspend fun deleteFolder(name: String): Boolean {
        val authToken = token ?: return false
        // Matching is by name, so when names repeat only the first match in the list is deleted.
        val folder = foldersState.value.firstOrNull { it.name == name } ?: return false
        return try {
            if (!folderRepository.deleteFolder(authToken, folder.id)) return false
            // The local list changes only after the server has deleted the folder.
            foldersState.value = foldersState.value.filter { it.id != folder.id }
            true
        } catch (_: Exception) { false }
    }

    suspend fun deleteFolderById(folderId: Int): Boolean {
        val authToken = token ?: return false
        return try {
            if (!folderRepository.deleteFolder(authToken, folderId)) return false
            foldersState.value = foldersState.value.filter { it.id != folderId }
            true
        } catch (_: Exception) { false }
    }

    suspend fun addWallpaperToFolder(name: String, item: WallpaperItem) {
        val authToken = token ?: return
        val targetFolder = foldersState.value.firstOrNull { it.name == name } ?: return
        try {
            folderRepository.addToFolder(authToken, targetFolder.id, item)
            // Re-syncs rather than patching, so both the counts and the filed ids come from the
            // server.
            val folderList = folderRepository.syncFolders(authToken)
            updateFolders(folderList)
        } catch (_: Exception) { }
    }

    suspend fun createFolderWithWallpaper(name: String, item: WallpaperItem): Boolean {
        val authToken = token ?: return false
        try {
            val folder = folderRepository.createFolder(authToken, name, null) ?: return false
            folderRepository.saveFolderToCache(folder)
            // Counts the wallpaper only once the server holds it.
            val added = folderRepository.addToFolder(authToken, folder.id, item)
            foldersState.value = listOf(HomeFolder(folder.id, folder.name, if (added) 1 else 0)) + foldersState.value
        } catch (_: Exception) { return false }
        return true
    }

    suspend fun syncFolders(): Boolean {
        val authToken = token ?: return false
        return try {
            val folderList = folderRepository.syncFolders(authToken)
            updateFolders(folderList)
            true
        } catch (_: Exception) { false }
    }

    suspend fun refreshFolders(): Boolean {
        // syncFolders catches its own exceptions, so the flag is cleared after every attempt,
        // whether it succeeds or fails.
        syncingState.value = true
        val result = syncFolders()
        syncingState.value = false
        return result
    }

    suspend fun deleteFolder(folderId: Int): Boolean = deleteFolderById(folderId)

    suspend fun loadFolders(): Boolean = syncFolders()

    suspend fun loadFavoriteFolders(): Boolean = syncFolders()

    fun isCacheValid(): Boolean = folderRepository.isCacheValid()

    /** Ids of the wallpapers filed in any folder. */
    fun getFavoriteIds(): StateFlow<Set<Int>> = folderWallpaperIdsFlow

    /** Forgets the user's folders (logout). */
    fun clear() {
        // Clears local state only: nothing is sent to the server and the token stays as it is.
        foldersState.value = emptyList()
        folderWallpaperIds.value = emptySet()
        folderRepository.clearCache()
    }

    private fun updateFolders(folderList: List<FolderData>) {
        // Replaces rather than merges, so any sync drops the local-only folders that
        // simulateCreateFolder adds.
        foldersState.value = folderList.map { HomeFolder(it.id, it.name, it.wallpapers.size) }
        // A wallpaper filed in two folders appears once; for example, folders holding [5, 7] and
        // [7] give {5, 7}.
        folderWallpaperIds.value = folderList.flatMap { fd -> fd.wallpapers.map { it.id } }.toSet()
    }

    // Local-only folder with a temporary negative id
    private fun simulateCreateFolder(name: String): Boolean {
        // The id is the negated remainder of nanoTime modulo 10000, so a nanoTime ending in 4321
        // gives -4321, and two calls can get the same id.
        val newFolder = HomeFolder(
            -(System.nanoTime() % 10000).toInt(),
            name,
            0
        )
        foldersState.value = listOf(newFolder) + foldersState.value
        return true
    }
}
