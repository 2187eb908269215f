package app.auth

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 清空本地壁纸缓存。
 */
internal class ClearDiskCacheJob(private val viewModel: WallpaperViewModel) : suspend (CoroutineScope) -> Unit {
  /** The form the logout reset (LogoutResetEffect) builds and launches. */
  constructor(viewModel: WallpaperViewModel, completion: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(p1: CoroutineScope) = run()

  /**
   * Only the disk cache is cleared; loaded items in memory stay.
   */
  suspend fun run() {
    viewModel.diskCache.clear()
  }
}
