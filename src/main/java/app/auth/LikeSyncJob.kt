package app.auth

import android.util.Log
import com.prisanex.rn.data.api.WallpaperApi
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

            if (wasLiked) {
                WallpaperApi.unlikeWallpaper(wallpaperId, token)
            } else {
                WallpaperApi.likeWallpaper(wallpaperId, token)
            }
        } catch (e: Exception) {
            _likes.value = oldLikes
            // Applies the inverse of the store change made before the API call.
            if (wasLiked) likeStore.addLike(wallpaperId) else likeStore.removeLike(wallpaperId)

            Log.e("LikeVM", "点赞同步失败，已回滚: ${e.message}")
        }
    }
}
