/*
 * Merges local and server likes after login: it pushes any local ids to the server, fetches the
 * server's ids, publishes the union and rewrites the local store to hold it.
 */
package app.auth

import com.prisanex.rn.data.api.WallpaperApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncLikesAction(
    private val viewModel: LikeViewModel,
    private val token: String
) : suspend (CoroutineScope) -> Unit {
    /** The form HomeViewModel.updateToken (Java) builds and launches on login. */
    constructor(viewModel: LikeViewModel, token: String, completion: Continuation<*>?) : this(viewModel, token)

    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val localIds = viewModel.likeStore.getLikedIds()
        if (localIds.isNotEmpty()) {
            WallpaperApi.syncLocalLikes(token, localIds.toList())
        }

        val serverResponse = WallpaperApi.getLikedIds(token)
        // Without data, or with a code other than 200, the state and the store stay untouched.
        val serverIds = serverResponse.data ?: return
        if (serverResponse.code != 200) return

        // For example, server {1, 2} and local {2, 3} give {1, 2, 3}.
        val merged = serverIds.toSet() union localIds
        viewModel.likesState.value = merged

        viewModel.likeStore.clear()
        for (id in merged) {
            viewModel.likeStore.addLike(id)
        }
    }
}
