/*
 * Deletes a folder through the home view model's repository, then publishes the cached folder list
 * and closes the dialog state, in that order. DeleteFolderByIdJob wraps the same call as a suspend
 * lambda over a CoroutineScope, ignoring both the scope argument and the continuation.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.HomeViewModel
import com.prisanex.rn.data.api.FolderData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The folder is deleted first, so the published list is read from the cache
 * after that deletion.
 */
suspend fun deleteFolderFromDialog(
    viewModel: HomeViewModel,
    folder: FolderData,
    deleting: MutableState<Boolean>,
    folders: MutableState<List<FolderData>>,
    folderToDelete: MutableState<FolderData?>
) {
    val repo = viewModel.repository

    repo.deleteFolderById(folderId =  folder.id)

    // If deleteFolderById throws, none of the three state writes run, so deleting keeps its value
    // and the dialog stays open.
    deleting.value = false

    folders.value = repo.folderRepository.cachedFolders

    folderToDelete.value = null // 删除后关闭确认框
}

/** The form FolderOperationAction (mode 0) builds and launches: deletes [folder], then rereads the cache. */
class DeleteFolderByIdJob(
    private val viewModel: HomeViewModel,
    private val folder: FolderData,
    private val deleting: MutableState<Boolean>,
    private val folders: MutableState<List<FolderData>>,
    private val folderToDelete: MutableState<FolderData?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = deleteFolderFromDialog(viewModel, folder, deleting, folders, folderToDelete)
}
