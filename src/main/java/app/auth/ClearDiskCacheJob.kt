package app.auth

/**
 * 清空本地壁纸缓存。
 */
internal class ClearDiskCacheJob(private val viewModel: WallpaperViewModel) {
  /**
   * Only the disk cache is cleared; loaded items in memory stay.
   */
  suspend fun run() {
    viewModel.diskCache.clear()
  }
}
