package app.auth

import android.util.Log
import com.prisanex.rn.data.api.WallpaperApi
import androidx.lifecycle.viewModelScope
import com.prisanex.rn.data.model.WallpaperItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * 点赞同步到服务端：
 * 乐观更新本地 → 调 API → 失败回滚。
 * 整个过程在锁内执行。
 */
suspend fun LikeViewModel.syncLike(wallpaperId: Int) {
    // Holding the lock keeps each read, toggle and write from interleaving with another call.
    rwLock.withLock {
        val likes = _likes.value.toMutableSet()
        val wasLiked = likes.contains(wallpaperId)
        // Snapshot taken before the toggle so the catch block can restore the previous set.
        val oldLikes = likes.toSet()

        try {
            if (wasLiked) likes.remove(wallpaperId) else likes.add(wallpaperId)
            _likes.value = likes
            likeStore.apply {
                if (wasLiked) removeLike(wallpaperId) else addLike(wallpaperId)
            }

            val response = if (wasLiked) {
                WallpaperApi.unlikeWallpaper(wallpaperId, token)
            } else {
                WallpaperApi.likeWallpaper(wallpaperId, token)
            }
            // WallpaperApi answers a failed request with code -1 and a refused one with the
            // server's code. Without a token the like stays local; SyncLikesAction merges it at
            // login.
            if (token != null && response.code != 200) throw IllegalStateException(response.message)
        } catch (e: Exception) {
            _likes.value = oldLikes
            // Applies the inverse of the store change made before the API call.
            if (wasLiked) likeStore.addLike(wallpaperId) else likeStore.removeLike(wallpaperId)

            Log.e("LikeVM", "点赞同步失败，已回滚: ${e.message}")
        }
    }
}

/** The lock and the liked-id flow under the names syncLike uses. */
private val LikeViewModel.rwLock get() = likesMutex
private val LikeViewModel._likes get() = likesState

/** The class form the grid's like action (Java) builds and launches. */
class LikeSyncJob(
    private val viewModel: LikeViewModel,
    private val wallpaperId: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.syncLike(wallpaperId)
}

/**
 * The detail screen's like button: toggles the like of [item], sent with the token of
 * [authState] when the view model holds none yet.
 */
fun LikeViewModel.toggleFavorite(item: WallpaperItem, authState: AuthState) {
    if (token == null) token = authState.token
    viewModelScope.launch { syncLike(item.id) }
}
