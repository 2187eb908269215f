package app.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prisanex.rn.data.model.WallpaperItem

@Composable
private fun LazyStaggeredGridItemScope.WallpaperGridItem(
    items: List<WallpaperItem>,
    onItemClick: (WallpaperItem) -> Unit,
    index: Int
) {
    // index must be within items or this throws.
    val item = items[index]
    // Keyed on the callback and item, so recompositions reuse one lambda until either changes.
    val onClick = remember(onItemClick, item) { { onItemClick(item) } }
    invokeWallpaperCard(item, onClick)
}
