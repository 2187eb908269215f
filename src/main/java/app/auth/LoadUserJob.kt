/*
 * Runs two server reads in a fixed order inside one coroutine: first the membership, then the
 * folder sync.
 */
package app.auth

import app.download.DownloadRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What HomeViewModel.loadUser starts once the token is handed on: the server's membership and
 * free allowance (the only source of isVIP and canUse), then the user's folders.
 */
class LoadUserJob(
    private val viewModel: HomeViewModel,
    private val token: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A failed or non-200 request stores null, so isVIP and canUse read false afterwards.
        viewModel.allowanceState.value = DownloadRequester.requestMembership(token)
        // Starts only after the membership call above has returned.
        viewModel.folderModel.syncFolders()
    }
}
