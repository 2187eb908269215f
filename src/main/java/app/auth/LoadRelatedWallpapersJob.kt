/*
 * Fills the detail screen's related list for one wallpaper, trying the network first and falling
 * back to items already loaded; LoadRelatedCoroutine wraps it as a launchable coroutine body.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope

/**
 * 加载详情页相关推荐。
 * 优先请求网络（page=1），命中后过滤掉当前壁纸；
 * 失败时降级从本地已加载列表（wallpapers）过滤后截取前 20 条。
 */
internal class LoadRelatedWallpapersJob(
  private val viewModel: WallpaperViewModel,
  private val wallpaperId: Int
) {
  suspend fun run() {
    val networkResult = viewModel.wallpaperRepository.fetchWallpapers(1, "detail", wallpaperId)
    networkResult.onSuccess { data ->
      viewModel._relatedState.value = data.list.filter { it.id != wallpaperId }
      // Indexes every returned item, including the current wallpaper that was left out of the
      // shown list.
      data.list.forEach { viewModel.wallpaperIndex[it.id] = it }
    }
    networkResult.onFailure {
      viewModel._relatedState.value = viewModel.wallpapers
        .filter { it.id != wallpaperId }
        .take(20)
    }
    // Cleared once either branch has published a list.
    viewModel._relatedLoadingState.value = false
  }
}

/** The detail screen's entry (ScrollToItemCoroutine), launched in the view model's scope. */
class LoadRelatedCoroutine(
  private val viewModel: WallpaperViewModel,
  private val wallpaperId: Int
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) = LoadRelatedWallpapersJob(viewModel, wallpaperId).run()
}
