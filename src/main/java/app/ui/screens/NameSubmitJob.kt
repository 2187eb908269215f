/*
 * Runs the create-folder step of a naming dialog as a coroutine body. Two job classes capture the
 * same dialog states and both delegate to one private function, so the account page and the
 * collections screen behave identically. The function only ever sets `loading` to false, after
 * `createFolder` returns, and success and failure each write a different set of states. Neither
 * job reads its coroutine-scope argument, and the `completion` parameter is accepted but not kept.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.HomeViewModel
import com.prisanex.rn.data.api.FolderData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The 新建 dialogs' job (NameSubmitAction): creates a folder with the trimmed name. On success the
 * list is reread from the folder cache, the dialog closes and the name empties; on failure the
 * dialog stays open with the error, so the user can retry.
 */
private suspend fun createFolderFromDialog(
    viewModel: HomeViewModel,
    name: MutableState<String>,
    loading: MutableState<Boolean>,
    dialog: MutableState<Boolean>,
    folders: MutableState<List<FolderData>>,
    error: MutableState<String?>
) {
    // The name is trimmed before sending, so `"  Trip  "` creates `"Trip"`, and a name of only
    // spaces is sent as an empty string.
    val ok = viewModel.repository.createFolder(name.value.trim())
    // Cleared before branching, so both outcomes stop the spinner; if `createFolder` throws, this
    // line never runs and `loading` stays true.
    loading.value = false
    if (ok) {
        // The list is read back from the folder cache rather than built locally, so it shows
        // whatever the repository stored after creating the folder.
        folders.value = viewModel.repository.folderCache.getCachedFolders()
        dialog.value = false
        // Emptied after closing, so reopening the dialog starts with a blank field.
        name.value = ""
    } else {
        // The name and dialog are left as they are, so the user can edit and submit again; the
        // error is not cleared by a later success here.
        error.value = "创建失败，请重试"
    }
}

/** NameSubmitAction variant 0 (the account page). */
class NameSubmitJob(
    private val viewModel: HomeViewModel,
    private val name: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val dialog: MutableState<Boolean>,
    private val folders: MutableState<List<FolderData>>,
    private val error: MutableState<String?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both classes forward their captured states in the same order to the shared function.
     */
    override suspend fun invoke(p1: CoroutineScope) = createFolderFromDialog(viewModel, name, loading, dialog, folders, error)
}

/** NameSubmitAction's other variant (the collections screen): the same states in the same order. */
class CollectionNameSubmitJob(
    private val viewModel: HomeViewModel,
    private val name: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val dialog: MutableState<Boolean>,
    private val folders: MutableState<List<FolderData>>,
    private val error: MutableState<String?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = createFolderFromDialog(viewModel, name, loading, dialog, folders, error)
}
