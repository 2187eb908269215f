/*
 * Suspend task that awaits HomeViewModel.refresh and then clears the loading flag.
 */
package app.paywall

import androidx.compose.runtime.MutableState
import app.auth.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ActionLambda variant 0 (never constructed): the click has cleared the message and raised the
 * flag; this reloads the feed, the membership and the folders, then lowers the flag.
 */
class ViewModelTask(
    private val viewModel: HomeViewModel,
    private val message: MutableState<Any?>,
    private val loading: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
        // Runs only after refresh returns; if refresh throws, loading stays true.
        loading.value = false
    }
}
