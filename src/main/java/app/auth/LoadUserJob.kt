package app.auth

import app.download.DownloadRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What AuthViewModel2.loadUser starts once the token is handed on: the server's membership and
 * free allowance (the only source of isVIP and canUse), then the user's folders.
 */
class LoadUserJob(
    private val viewModel: AuthViewModel2,
    private val token: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.allowanceState.value = DownloadRequester.requestMembership(token)
        viewModel.repository2.syncFolders()
    }
}
