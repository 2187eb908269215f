package app.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.prisanex.rn.data.model.WallpaperItem

class WallpaperGridItems(
    val items: List<WallpaperItem>,
    val onFavoriteClick: (WallpaperItem) -> Unit,
    val onDownloadClick: (WallpaperItem) -> Unit,
    val onShareClick: (WallpaperItem) -> Unit
) {
    @Composable
    fun LazyStaggeredGridItemScope.Content(index: Int) {
        // index must be in 0 until items.size, or this throws IndexOutOfBoundsException.
        val wallpaper = items[index]
        // Each callback captures the item at this index.
        WallpaperCardDefault(wallpaper, onFavoriteClick = { onFavoriteClick(wallpaper) }, onDownloadClick = { onDownloadClick(wallpaper) }, onShareClick = { onShareClick(wallpaper) })
    }
}
