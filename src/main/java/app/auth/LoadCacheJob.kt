package app.auth

/**
 * 异步加载本地缓存
 */
suspend fun WallpaperViewModel.loadCache() {
    val cached = diskCache.load()
    if (cached.isNotEmpty()) {
        wallpapers.addAll(cached)
        _wallpapers.value = cached
        for (w in cached) wallpaperIndex[w.id] = w
    } else {
        // An empty cache falls back to refresh.
        refresh()
    }
}

/** The feed flow under the name loadCache writes. */
private val WallpaperViewModel._wallpapers get() = _wallpapersState

/** The class form WallpaperViewModel's init starts. */
internal class LoadCacheJob(private val viewModel: WallpaperViewModel) {
    suspend fun run() = viewModel.loadCache()
}
