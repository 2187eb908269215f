/*
 * Wipes the like store and then empties the like state; the function form ignores the scope it is
 * given and runs the same steps.
 */
package app.auth

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClearLikesAction(
    private val viewModel: LikeViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the logout reset (LogoutResetEffect) builds and launches. */
    constructor(viewModel: LikeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.likeStore.clear()
        viewModel.likesState.value = emptySet()
    }
}
