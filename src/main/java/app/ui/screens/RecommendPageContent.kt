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

// Content of the pull-to-refresh box on the recommend page
@Composable
fun BoxScope.RecommendPageContent(items: List<Any>, refreshing: Boolean,
                         errorMessage: State<String?>, gridState: LazyStaggeredGridState,
                         onItemClick: (Any) -> Unit, onFavoriteClick: (Any) -> Unit,
                         onDownloadClick: (Any) -> Unit, onRetry: () -> Unit,
                         showStats: Boolean, showTags: Boolean,
) {
    // Branch order matters. The spinner shows only when nothing is loaded yet, so a refresh with
    // existing items keeps the grid on screen.
    when {
        refreshing && items.isEmpty() -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ThemeColors.Primary)
            }
        }
        // Empty and not refreshing: an error message, or an empty notice if there is no error,
        // plus a retry button.
        items.isEmpty() -> {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (errorMessage.value != null) {
                    Text(
                        text = "加载失败",
                        color = ThemeColors.Primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(errorMessage.value!!, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, maxLines = 5)
                } else {
                    Text("暂无壁纸", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                Spacer(modifier = Modifier.height(8.dp))
                TextButton(onClick = onRetry) { Text("重试") }
            }
        }
        else -> {
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                state = gridState,
                modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalItemSpacing = 12.dp,
            ) {
                // Compose requires unique keys, so a BaiduWallpaper and a BoardWallpaperItem
                // sharing an id would collide. Items of any other type than the three matched
                // below render nothing.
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
                            // Only board items carry stats and favorite state, so showStats takes
                            // effect only here.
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
                            // Callbacks receive the converted item, not the original Wallpaper,
                            // unlike the other branches.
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
