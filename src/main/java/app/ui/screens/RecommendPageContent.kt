/*
 * Draws the recommend page body in one of three states, chosen from the item list and the refresh
 * flag: a centred spinner, a message panel with a retry button, or a two-column staggered grid of
 * wallpaper cards. The grid takes a mixed list: plain WallpaperItem values and BoardWallpaperItem
 * wrappers, which add stats and a favourite flag, are both drawn by WallpaperCardWithStats. Each
 * callback hands back the list item, so the caller decides what a click, favourite or download
 * does. Scroll position lives in the caller's gridState, so the caller owns it across
 * recompositions.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.navigation.screens.normalizeUrl
import coil.compose.AsyncImage
import com.prisanex.rn.data.model.WallpaperItem

// Content of the pull-to-refresh box on the recommend page
@Composable
fun BoxScope.RecommendPageContent(items: List<Any>, refreshing: Boolean,
                         errorMessage: State<String?>, gridState: LazyStaggeredGridState,
                         onItemClick: (Any) -> Unit, onFavoriteClick: (Any) -> Unit,
                         onDownloadClick: (Any) -> Unit, onRetry: () -> Unit,
                         showStats: Boolean, showTags: Boolean,
) {
    // Branch order matters: the spinner appears only while nothing is loaded, so a refresh over
    // existing items keeps the grid on screen.
    when {
        // For example, refreshing with 0 items gives the spinner, while refreshing with 20 items
        // falls through to the grid.
        refreshing && items.isEmpty() -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ThemeColors.accent)
            }
        }
        // Reached when the list is empty and no refresh is running, either after a failed load or
        // when the result was empty.
        items.isEmpty() -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Reading errorMessage.value here subscribes this composable to it, so setting or
                // clearing the error recomposes the panel; a non-null error wins over the empty
                // text.
                if (errorMessage.value != null) {
                    Text(
                        text = "加载失败",
                        color = ThemeColors.accent,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The null check just above guards the non-null assertion, and maxLines = 5
                    // keeps a long exception message from filling the screen.
                    Text(errorMessage.value!!, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, maxLines = 5)
                } else {
                    Text("暂无壁纸", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Retry is offered in both the error and the empty case, and the work is left to
                // the caller.
                TextButton(onClick = onRetry) { Text("重试") }
            }
        }
        else -> {
            // Two fixed columns whose cells take their own heights from each card's aspect ratio,
            // which gives the staggered layout.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                state = gridState,
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalItemSpacing = 12.dp,
            ) {
                // Stable keys let the grid keep item state and scroll position when the list
                // changes; board items use their wallpaper's id, and values of any other type fall
                // back to hashCode.
                items(
                    items = items,
                    key = { if (it is BaiduWallpaper) it.id else if (it is BoardWallpaperItem) it.id else it.hashCode() },
                ) { item ->
                    when (item) {
                        is BaiduWallpaper -> WallpaperCardWithStats(
                            wallpaper = item,
                            onClick = { onItemClick(item) },
                            stats = null,
                            isFavorite = false,
                            showStats = false,
                            onFavoriteClick = { onFavoriteClick(item) },
                            onDownloadClick = { onDownloadClick(item) },
                        )
                        is BoardWallpaperItem -> {
                            // Only board items pass their stats, favourite flag and the caller's
                            // showStats; the callbacks receive the wrapper rather than the inner
                            // wallpaper.
                            WallpaperCardWithStats(
                                wallpaper = item.wallpaper,
                                onClick = { onItemClick(item) },
                                stats = item.stats,
                                isFavorite = item.isFavorite,
                                showStats = showStats,
                                onFavoriteClick = { onFavoriteClick(item) },
                                onDownloadClick = { onDownloadClick(item) },
                            )
                        }
                        is Wallpaper -> {
                            val baiduItem = item.toBaidu()
                            WallpaperCardWithStats(
                                wallpaper = baiduItem,
                                onClick = { onItemClick(baiduItem) },
                                stats = null,
                                isFavorite = false,
                                showStats = false,
                                onFavoriteClick = { onFavoriteClick(baiduItem) },
                                onDownloadClick = { onDownloadClick(baiduItem) },
                            )
                        }
                    }
                }
            }
        }
    }
}

// The item types of this page form: the app's wallpaper under the names it was written with, and
// a board's wallpaper with its stats and favourite mark.
private typealias BaiduWallpaper = WallpaperItem
private typealias Wallpaper = WallpaperItem

/**
 * Both aliases name WallpaperItem, so this returns the receiver itself.
 */
private fun Wallpaper.toBaidu(): BaiduWallpaper = this

/**
 * Stats are kept as Any? and only ever shown through toString on the card.
 */
private class BoardWallpaperItem(val wallpaper: WallpaperItem, val stats: Any?, val isFavorite: Boolean) {
    /**
     * Taking the id from the wrapped wallpaper gives a board item the same grid key as its
     * wallpaper.
     */
    val id: Int get() = wallpaper.id
}

/** A wallpaper card with a favourite mark, a download button and, when asked, its stats. */
@Composable
private fun WallpaperCardWithStats(
    wallpaper: WallpaperItem,
    onClick: () -> Unit,
    stats: Any?,
    isFavorite: Boolean,
    showStats: Boolean,
    onFavoriteClick: () -> Unit,
    onDownloadClick: () -> Unit,
) {
    // For example, 1080×1920 gives 0.5625, and a zero or negative side gives 0.75, because
    // aspectRatio rejects ratios that are not positive.
    val ratio = if (wallpaper.width > 0 && wallpaper.height > 0) wallpaper.width.toFloat() / wallpaper.height else 0.75f
    // clip comes before clickable, so the click ripple stays inside the rounded corners.
    Box(
        modifier = Modifier.fillMaxWidth().aspectRatio(ratio).clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick),
        contentAlignment = Alignment.BottomStart
    ) {
        // Crop fills the whole box even when the thumbnail's shape differs from the stated size,
        // and the URL goes through normalizeUrl before loading.
        AsyncImage(
            model = normalizeUrl(wallpaper.thumbUrl),
            contentDescription = wallpaper.title,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Declared after the image inside the Box, so the row is drawn on top of it at the
        // bottom-start corner.
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onFavoriteClick) {
                // White tint keeps the icon visible over the image, and the icon reflects
                // isFavorite only.
                Icon(if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = "收藏", tint = Color.White)
            }
            TextButton(onClick = onDownloadClick) { Text("下载", color = Color.White, fontSize = 12.sp) }
            // Stats show only when the caller asks for them and a value exists.
            if (showStats && stats != null) Text(stats.toString(), color = Color.White, fontSize = 12.sp)
        }
    }
}
