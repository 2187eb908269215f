package app.paywall

import androidx.compose.runtime.MutableState
import app.auth.HomeViewModel

/**
 * Loads folders and records a failure message when loadFolders returns false. After a normal
 * return, loading is set to false.
 */
internal suspend fun loadFoldersAction(
    viewModel: HomeViewModel,
    loadError: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    if (!viewModel.repository.loadFolders()) loadError.value = "加载收藏夹失败"
    loading.value = false
}
