/*
 * Holds the app-wide wallpaper feed as a Compose state list mirrored into a StateFlow, along with
 * an id index, a page counter and flags for refreshing, loading more and errors. Init launches
 * LoadCacheJob, and refresh replaces the feed with page 1. The job classes for paging and related
 * items write this class's internal fields directly. Related items for the detail screen and the
 * last search results are also kept here, so other screens can read them.
 */
package app.auth

import android.app.Application
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.prisanex.rn.data.model.WallpaperItem
import com.prisanex.rn.data.repository.VideoRepository
import com.prisanex.rn.data.repository.WallpaperDiskCache
import com.prisanex.rn.data.repository.WallpaperRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 全局壁纸 ViewModel：
 * - 驻留内存已加载的分页列表
 * - refresh() 拉第 1 页覆盖
 */
class WallpaperViewModel(application: Application) : AndroidViewModel(application) {
  @JvmField internal val wallpaperRepository = WallpaperRepository().also { it.attachContext(application) }
  internal val diskCache = WallpaperDiskCache(application)

  // in-memory accumulated list (single source of truth for the feed)
  val wallpapers = mutableStateListOf<WallpaperItem>()
  /**
   * Incremented on each successful refresh, so Compose readers can react to a new first page.
   */
  var refreshCount by mutableIntStateOf(0)

  /**
   * Updated alongside wallpapers by both refresh and LoadNextPageJob.
   */
  internal val _wallpapersState = MutableStateFlow<List<WallpaperItem>>(emptyList())
  val wallpapersFlow: StateFlow<List<WallpaperItem>> = _wallpapersState.asStateFlow()
  private val _refreshingState = MutableStateFlow(false)
  val refreshingFlow: StateFlow<Boolean> = _refreshingState.asStateFlow()
  @JvmField val refreshingState: StateFlow<Boolean> = refreshingFlow
  private val _errorState = MutableStateFlow(null as String?)
  val errorFlow: StateFlow<String?> = _errorState.asStateFlow()
  /**
   * Starts true so the first load-more can run before any page arrives.
   */
  internal val _hasMoreState = MutableStateFlow(true)
  val hasMoreFlow: StateFlow<Boolean> = _hasMoreState.asStateFlow()
  @JvmField val hasMoreState: StateFlow<Boolean> = hasMoreFlow
  internal val _loadingMoreState = MutableStateFlow(false)
  val loadingMoreFlow: StateFlow<Boolean> = _loadingMoreState.asStateFlow()
  /** The load-more trigger sets this before it launches LoadNextPageJob. */
  @JvmField val loadingMoreState: MutableStateFlow<Boolean> = _loadingMoreState
  private var selectedIndex by mutableIntStateOf(-1)
  /** The user's token, handed on by HomeViewModel.updateToken. */
  @JvmField var token: String? = null
  /** The name the search screen reads the token under. */
  val selectedCategory: String? get() = token
  var selectedItemId: Int? = null
  /** The last search's results (SearchScreen keeps them here), so the detail screen can find an item opened from search. */
  val searchResults = mutableStateOf<List<WallpaperItem>>(emptyList())

  // 按 id 索引所有已加载壁纸
  internal val wallpaperIndex = LinkedHashMap<Int, WallpaperItem>()
  /**
   * Reset to 1 by refresh; LoadNextPageJob sets it to the page it appended.
   */
  @JvmField internal var nextPage = 1

  /**
   * Launches LoadCacheJob in the view model's scope at construction.
   */
  init {
    // 启动初始加载任务
    viewModelScope.launch { LoadCacheJob(this@WallpaperViewModel).run() }
  }

  // 详情页相关推荐
  internal val _relatedState = MutableStateFlow<List<WallpaperItem>>(emptyList())
  val relatedFlow: StateFlow<List<WallpaperItem>> = _relatedState.asStateFlow()
  internal val _relatedLoadingState = MutableStateFlow(false)
  /**
   * Exposes the mutable flows themselves, so outside callers can write related state.
   */
  val relatedState: MutableStateFlow<List<WallpaperItem>> get() = _relatedState
  val relatedLoadingState: MutableStateFlow<Boolean> get() = _relatedLoadingState

  init {
    MutableStateFlow(false)
    MutableStateFlow(emptySet<Int>())
    VideoRepository(getApplication<Application>())
  }

  fun refresh() {
    // Calls made while a refresh is running do nothing.
    if (_refreshingState.value) return
    nextPage = 1
    _refreshingState.value = true
    // Set before the fetch so that load-more is allowed again.
    _hasMoreState.value = true
    viewModelScope.launch {
      val networkResult = wallpaperRepository.fetchWallpapers(1)
      networkResult.onSuccess { data ->
        _errorState.value = null
        // 拉第 1 页覆盖：清空累计列表
        wallpapers.clear()
        wallpapers.addAll(data.list)
        _wallpapersState.value = data.list
        refreshCount++
        data.list.forEach { wallpaperIndex[it.id] = it }
        // 只有当后端明确 hasMore=false 且本页数量 < 50 时才视为无更多
        _hasMoreState.value = data.hasMore || data.list.size >= 50
        // hydrate 磁盘缓存
        diskCache.replace(data.list)
      }
      // On failure, the current list and index are kept; only the error message changes.
      networkResult.onFailure { error ->
        Log.e("WallpaperVM", "refresh failed", error)
        _errorState.value = error.message ?: "未知错误"
      }
      // Cleared after either result so that later refreshes are accepted.
      _refreshingState.value = false
    }
  }
}
