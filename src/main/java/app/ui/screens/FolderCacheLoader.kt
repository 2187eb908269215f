/*
 * Deletes one folder through the view model's repository, then clears the loading flag, reloads
 * the folder list from the repository cache and clears the error. The class is itself a suspend
 * lambda, so a launcher can run it directly; invoke ignores its scope and calls run.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.HomeViewModel
import com.prisanex.rn.data.api.FolderData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteFolderJob(
    private val repo: HomeViewModel,
    private val folder: FolderData,
    private val loading: MutableState<Boolean>,
    private val cachedFolders: MutableState<List<FolderData>>,
    private val error: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    suspend fun run() {
        // If deleteFolder throws, none of the assignments below run, so loading stays true and the
        // error text is left as it was.
        repo.repository.deleteFolder(folder.id)
        loading.value = false
        // Reload the folder list from the repository's cache
        cachedFolders.value = repo.repository.cache.cachedFolders
        error.value = null
    }

    /** The form FolderOperationAction builds and launches, with the Java side's trailing continuation. */
    constructor(repo: HomeViewModel, folder: FolderData, loading: MutableState<Boolean>, cachedFolders: MutableState<List<FolderData>>,
                error: MutableState<String?>, completion: Continuation<*>?) : this(repo, folder, loading, cachedFolders, error)

    override suspend fun invoke(p1: CoroutineScope) = run()
}
