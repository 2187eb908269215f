/*
 * Adapts a wallpaper list to a staggered grid. Content draws the item at the given index as a card
 * and binds that item into the three action callbacks. Each card keeps its own sheet-visibility
 * flag: tapping the card's menu opens the quick action sheet, and dismissing the sheet closes it
 * again.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.paywall.QuickActionSheet
import com.prisanex.rn.data.model.WallpaperItem

class WallpaperGridItems(
    val items: List<WallpaperItem>,
    val onFavoriteClick: (WallpaperItem) -> Unit,
    val onDownloadClick: (WallpaperItem) -> Unit,
    val onShareClick: (WallpaperItem) -> Unit
) {
    @Composable
    fun LazyStaggeredGridItemScope.Content(index: Int) {
        // The index must lie within the bounds of items, or this lookup throws.
        val wallpaper = items[index]
        WallpaperCardDefault(wallpaper, onFavoriteClick = { onFavoriteClick(wallpaper) }, onDownloadClick = { onDownloadClick(wallpaper) }, onShareClick = { onShareClick(wallpaper) })
    }
}

/** A card whose "more" button opens the quick action sheet with its three actions. */
@Composable
private fun WallpaperCardDefault(
    wallpaper: WallpaperItem,
    onFavoriteClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onShareClick: () -> Unit,
) {
    // remember keeps this flag for each card across recompositions, and it starts hidden.
    var showSheet by remember { mutableStateOf(false) }
    WallpaperCards.showWallpaperCard(wallpaper, onItemClick = {}, onItemLongPress = {}, onMenuClick = { showSheet = true })
    if (showSheet) {
        QuickActionSheet(item = wallpaper, onDismiss = { showSheet = false }, onFavoriteToggle = onFavoriteClick, onDownload = onDownloadClick, onShare = onShareClick)
    }
}
