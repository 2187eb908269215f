package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.HomeViewModel
import com.prisanex.rn.data.api.FolderData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The folder with the key's id is deleted first, so the published list is read from the cache
 * after that deletion.
 */
suspend fun loadCachedFolders(
    viewModel: HomeViewModel,
    key: FolderData,
    isLoadingProvider: MutableState<Boolean>,
    resultState: MutableState<List<FolderData>>,
    errorState: MutableState<String?>
) {
    val repo = viewModel.repository

    repo.deleteFolderById(folderId =  key.id)

    isLoadingProvider.value = false

    resultState.value = repo.folderRepository.cachedFolders

    errorState.value = null // 加载成功清空错误信息
}

/** The form FolderOperationAction (mode 0) builds and launches: deletes [key], then rereads the cache. */
class CachedFoldersLoader(
    private val viewModel: HomeViewModel,
    private val key: FolderData,
    private val isLoadingProvider: MutableState<Boolean>,
    private val resultState: MutableState<List<FolderData>>,
    private val errorState: MutableState<String?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = loadCachedFolders(viewModel, key, isLoadingProvider, resultState, errorState)
}
