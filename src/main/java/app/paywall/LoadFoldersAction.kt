package app.paywall

import androidx.compose.runtime.MutableState
import app.auth.AuthViewModel2

internal suspend fun loadFoldersAction(
    viewModel: AuthViewModel2,
    loadError: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    if (!viewModel.repository.loadFolders()) loadError.value = "加载收藏夹失败"
    loading.value = false
}
