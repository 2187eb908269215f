package app.ui.screens

import app.auth.AuthState
import app.auth.HomeViewModel

/**
 * Does nothing unless the user is logged in and the token is non-null. The token is updated before
 * save runs.
 */
suspend fun saveSearchCoroutine(request: AuthState, viewModel: HomeViewModel) {
    val token: String?
    if (request.isLoggedIn) {
        token = request.token
        if (token != null) {
            viewModel.updateToken(token)
            viewModel.repository.syncFolders()
        }
    }
}
