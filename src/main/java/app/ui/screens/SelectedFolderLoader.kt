/*
 * Fills folderState with the folder whose id is folderId. This happens only when the state is
 * empty and the session has a token: it loads the folders, then takes the first cached match, or
 * null if none matches.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.HomeViewModel
import com.prisanex.rn.data.api.FolderData
import kotlinx.coroutines.CoroutineScope

class SelectedFolderLoader(
    private val viewModel: HomeViewModel,
    private val folderState: MutableState<FolderData?>,
    private val folderId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (folderState.value == null && viewModel.session.token != null) {
            viewModel.repository.loadFolders()
            folderState.value = viewModel.repository.cache.getCachedFolders().firstOrNull { it.id == folderId }
        }
    }
}
