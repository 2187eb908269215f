/*
 * Refreshes folders for the signed-in session as one suspend step: the token goes to
 * HomeViewModel, then its repository syncs the folders.
 */
package app.ui.screens

import app.auth.AuthState
import app.auth.HomeViewModel

/**
 * Does nothing unless the user is logged in and the token is non-null. The token is updated before
 * save runs.
 */
suspend fun syncFoldersCoroutine(authState: AuthState, viewModel: HomeViewModel) {
    val token: String?
    if (authState.isLoggedIn) {
        token = authState.token
        if (token != null) {
            viewModel.updateToken(token)
            viewModel.repository.syncFolders()
        }
    }
}
