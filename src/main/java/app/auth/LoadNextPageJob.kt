/*
 * Runs as a coroutine body that fetches one page and appends its unseen items to the view model's
 * list, flows, id index and disk cache.
 */
package app.auth

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 拉取下一页，按 id 去重后追加到列表末尾。
 * 网络失败不清空列表（保持现状）。
 * 仅当后端 hasMore=false 且返回不足 50 条时视为无更多；没有新数据时同样视为无更多。
 */
internal class LoadNextPageJob(
  private val viewModel: WallpaperViewModel,
  private val page: Int
) : suspend (CoroutineScope) -> Unit {
  /** The form the load-more trigger (Java) builds and launches. */
  constructor(viewModel: WallpaperViewModel, page: Int, completion: Continuation<*>?) : this(viewModel, page)

  override suspend fun invoke(p1: CoroutineScope) = run()

  suspend fun run() {
    val networkResult = viewModel.wallpaperRepository.fetchWallpapers(page)
    networkResult.onSuccess { data ->
      val newItems = data.list.filter { item -> viewModel.wallpapers.none { it.id == item.id } }
      if (newItems.isNotEmpty()) {
        viewModel.wallpapers.addAll(newItems)
        viewModel._wallpapersState.value = viewModel.wallpapers.toList()
        newItems.forEach { viewModel.wallpaperIndex[it.id] = it }
        // Records the last page that was appended, so it stays unchanged when a page brings
        // nothing new.
        viewModel.nextPage = page
        // For example, hasMore false with 50 items still counts as more, but hasMore false with 30
        // items stops paging.
        viewModel._hasMoreState.value = data.hasMore || data.list.size >= 50
        viewModel.diskCache.append(newItems)
      } else {
        viewModel._hasMoreState.value = false
      }
    }
    networkResult.onFailure {
      // 网络失败：保持列表现状，仍允许继续加载
      viewModel._hasMoreState.value = true
    }
    // Cleared after either result, because the trigger sets it before launching this job.
    viewModel._loadingMoreState.value = false
  }
}
