/*
 * Reads the liked ids from the like store and publishes them as the like state; the function form
 * ignores the scope it receives and runs the same steps.
 */
package app.auth

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadLikedIdsAction(
    private val viewModel: LikeViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form LikeViewModel's constructor (Java) builds and launches. */
    constructor(viewModel: LikeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val ids = viewModel.likeStore.getLikedIds()
        viewModel.likesState.value = ids
    }
}
