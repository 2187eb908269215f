package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.auth.AuthState
import app.auth.AuthViewModel2
import com.prisanex.rn.data.model.WallpaperItem
import com.prisanex.rn.data.api.JsonConfigBlock
import kotlinx.coroutines.CoroutineScope

class WallpaperGridContent(
    private val item: WallpaperItem,
    private val onItemClick: () -> Unit,
    private val viewModel: AuthViewModel2,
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
    /**
     * Emits five full-width rows in a fixed order before the wallpaper cells, so grid cell indices
     * in the lazy list start at five.
     */
    override fun invoke(lazyStaggeredGridScope: LazyStaggeredGridScope) {
        lazyStaggeredGridScope.item(
            span = StaggeredGridItemSpan.FullLine,
            content = GridSectionContents.topContent
        )
        lazyStaggeredGridScope.item(
            span = StaggeredGridItemSpan.FullLine,
            content = WallpaperPreviewItem(item, onItemClick)
        )
        // Receives the tab and search MutableState holders rather than their values, so it can
        // write them.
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
        // Reads the list once so that count, key, content type and cell content all use the same
        // snapshot and cannot disagree on size.
        val value = itemsState.value
        lazyStaggeredGridScope.items(
            count = value.size,
            key = IndexedFunction(JsonConfigBlock(22), value, 5),
            contentType = ItemTypeProvider(value, 1),
            itemContent = WallpaperGridItem2(value, onItemAt)
        )
    }
}
