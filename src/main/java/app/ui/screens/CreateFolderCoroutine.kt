/*
 * Creates a folder from the trimmed name. On success it reloads the folder list from the
 * repository cache and hides the dialog, and on failure it sets a fixed error message.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.HomeViewModel
import com.prisanex.rn.data.api.FolderData

suspend fun CreateFolderCoroutine(viewModel: HomeViewModel, nameState: MutableState<String>, loadingState: MutableState<Boolean>, foldersState: MutableState<List<FolderData>>, dialogVisibleState: MutableState<Boolean>, errorState: MutableState<String?>) {
    val success = viewModel.repository.createFolder(nameState.value.trim(), null)
    // Loading is cleared before the branch, so it ends false whether or not creation succeeded.
    loadingState.value = false
    if (success) { foldersState.value = viewModel.repository.cache.getCachedFolders(); dialogVisibleState.value = false } else errorState.value = "创建失败，请重试"
}
