/*
 * Coroutine body that loads folders through the home view model's repository and ignores its
 * scope.
 */
package app.ui.screens

import app.auth.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class LoadCoroutine(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.loadFolders()
    }
}
