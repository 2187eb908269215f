/*
 * Sets a loading flag, asks the view model's repository to load the favorite folders, and writes a
 * fixed error message only when that call returns false. FavoritesLoader holds the three states so
 * that one invoke() call runs the same steps.
 */
package app.paywall

import androidx.compose.runtime.MutableState
import app.auth.HomeViewModel

/**
 * 加载收藏夹列表
 */
suspend fun loadFavorites(
    viewModel: HomeViewModel,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    isLoading.value = true
    val success = viewModel.repository.loadFavoriteFolders()
    if (!success) {
        errorMessage.value = "加载收藏夹失败，请检查网络或重新登录"
    }
    // This is cleared whether the load succeeded or failed, after any error message is written.
    isLoading.value = false
}

/** The dialog's form of [loadFavorites]: built with the dialog's names, run by invoke(). */
class FavoritesLoader(
    private val viewModel: HomeViewModel,
    private val showLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
) {
    suspend fun invoke() = loadFavorites(viewModel, showLoading, errorMessage)
}
