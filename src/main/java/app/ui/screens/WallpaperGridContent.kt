/*
 * Fills the detail screen's staggered grid with five full-width rows: a status-bar spacer, the
 * wallpaper preview, its like row, a divider and a header. One cell per related wallpaper follows
 * them. WallpaperGridContent is the grid's content block, and each row is a small class or stored
 * lambda that captures only what it draws. The related cells come from the list held in itemsState
 * at the time the block runs.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.auth.AuthState
import app.auth.HomeViewModel
import com.prisanex.rn.data.model.WallpaperItem
import com.prisanex.rn.data.api.NavBuilderBlock
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation.screens.normalizeUrl
import coil.compose.AsyncImage

/**
 * Apart from item, onItemClick, itemsState and onItemAt, the constructor values only pass through
 * to the like row.
 */
class WallpaperGridContent(
    private val item: WallpaperItem,
    private val onItemClick: () -> Unit,
    private val viewModel: HomeViewModel,
    private val isSelectionMode: Boolean,
    private val uiState: AuthState,
    private val onRetry: () -> Unit,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val selectedTab: MutableState<Int>,
    private val isRefreshing: Boolean,
    private val searchQuery: MutableState<String>,
    private val itemsState: State<List<WallpaperItem>>,
    private val onItemAt: (WallpaperItem) -> Unit
) : Function1<LazyStaggeredGridScope, Unit> {
    override fun invoke(lazyStaggeredGridScope: LazyStaggeredGridScope) {
        lazyStaggeredGridScope.item(
            span = StaggeredGridItemSpan.FullLine,
            content = GridSectionContents.topContent
        )
        lazyStaggeredGridScope.item(
            span = StaggeredGridItemSpan.FullLine,
            content = WallpaperPreviewItem(item, onItemClick)
        )
        // Arguments bind by position: isSelectionMode fills liked, onRetry fills onClick,
        // selectedTab becomes the dialog state, isRefreshing fills selected and searchQuery
        // becomes the progress state.
        lazyStaggeredGridScope.item(
            span = StaggeredGridItemSpan.FullLine,
            content = DetailLikeRowItem(
                viewModel, item, isSelectionMode, uiState,
                onRetry, context, coroutineScope,
                selectedTab, isRefreshing, searchQuery
            )
        )
        lazyStaggeredGridScope.item(
            span = StaggeredGridItemSpan.FullLine,
            content = GridSectionContents.separatorContent
        )
        lazyStaggeredGridScope.item(
            span = StaggeredGridItemSpan.FullLine,
            content = GridSectionContents.sectionHeaderContent
        )
        // The list is read once, so count, key, contentType and itemContent all work on the same
        // list and agree on its size and order.
        val value = itemsState.value
        lazyStaggeredGridScope.items(
            count = value.size,
            key = { index -> IndexedFunction(NavBuilderBlock<Any>(22), value, 5)(index)!! },
            contentType = ItemTypeProvider(value, 1),
            itemContent = RelatedWallpaperItem(value, onItemAt)
        )
    }
}

/** The grid's full-width rows around the preview: the status bar gap, a divider, the related header. */
private object GridSectionContents {
    /**
     * The spacer is as tall as the status-bar inset, which pushes the preview below the status
     * bar.
     */
    val topContent: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
    }
    /**
     * Divider between the like row and the related header.
     */
    val separatorContent: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        HorizontalDivider(color = Color(0xFFEEEEEE))
    }
    val sectionHeaderContent: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        Text("相关推荐", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontWeight = FontWeight.Bold)
    }
}

/** The wallpaper itself, full width at its own ratio; a tap hands on to onItemClick. */
private class WallpaperPreviewItem(
    private val item: WallpaperItem,
    private val onItemClick: () -> Unit
) : @Composable (LazyStaggeredGridItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyStaggeredGridItemScope) {
        // When both dimensions are positive the ratio is width over height, so 1080 x 1920 gives
        // 0.5625. Otherwise 0.75 is used, because aspectRatio rejects ratios that are not above
        // zero.
        val ratio = if (item.width > 0 && item.height > 0) item.width.toFloat() / item.height else 0.75f
        AsyncImage(
            model = normalizeUrl(item.imageUrl),
            contentDescription = item.title,
            modifier = Modifier.fillMaxWidth().aspectRatio(ratio).clickable(onClick = onItemClick),
            contentScale = ContentScale.Crop
        )
    }
}

/** The detail's like row (DetailLikeRowItem.kt) as this grid builds it; the states are its dialog and progress flags. */
private class DetailLikeRowItem(
    private val viewModel: HomeViewModel,
    private val item: WallpaperItem,
    private val liked: Boolean,
    private val authState: AuthState,
    private val onClick: () -> Unit,
    private val context: Context,
    private val scope: CoroutineScope,
    private val dialogState: MutableState<*>,
    private val selected: Boolean,
    private val progressState: MutableState<*>
) : @Composable (LazyStaggeredGridItemScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(itemScope: LazyStaggeredGridItemScope) = itemScope.DetailLikeRowItem(
        viewModel.likeViewModel, item, liked, authState, onClick, context, scope,
        dialogState as MutableState<Boolean>, selected, progressState as MutableState<Boolean>
    )
}

/** A cell's content type: the wallpaper's type (static or video). */
private class ItemTypeProvider(private val items: List<WallpaperItem>, private val kind: Int) : (Int) -> Any? {
    /**
     * The grid reuses a cell's composition only for cells with the same content type, which here
     * is the wallpaper's type at that index.
     */
    override fun invoke(index: Int): Any? = items[index].type
}
