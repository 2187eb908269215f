package app.ui.screens

import app.auth.AuthViewModel2
import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the scope it is given; the load runs in whichever coroutine invokes this.
 */
class LoadCoroutine(private val viewModel: AuthViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.loadFolders()
    }
}
