/*
 * Builds cells for a staggered grid of wallpaper items. The public overload wraps one item in a
 * one-element list at index 0. The private overload picks the item, remembers a click lambda and
 * draws the card through renderWallpaperCard. The footer casts BoardDetailSpacerLambda's shared
 * instance to a composable-style function and invokes it with the current composer.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import com.prisanex.rn.data.model.WallpaperItem

@Composable
private fun LazyStaggeredGridItemScope.WallpaperGridItem(
    items: List<WallpaperItem>,
    onItemClick: (WallpaperItem) -> Unit,
    index: Int
) {
    val item = items[index]
    // Keyed on both the callback and the item, so the same lambda is reused across recompositions
    // until either one changes.
    val onClick = remember(onItemClick, item) { { onItemClick(item) } }
    invokeWallpaperCard(item, onClick)
}

/** One board cell as the board grid (LambdaDispatcher kind 3) builds it. */
@Composable
fun LazyStaggeredGridItemScope.WallpaperGridItem(item: WallpaperItem, onItemClick: (WallpaperItem) -> Any?) {
    // The adapter lambda discards whatever onItemClick returns.
    WallpaperGridItem(listOf(item), { onItemClick(it) }, 0)
}

/** The board's card. */
@Composable
private fun invokeWallpaperCard(item: WallpaperItem, onClick: () -> Unit) = renderWallpaperCard(item, onClick)

/** The board grid's bottom gap (BoardDetailSpacerLambda). */
@Composable
fun LazyStaggeredGridItemScope.BoardDetailFooter() {
    @Suppress("UNCHECKED_CAST")
    (BoardDetailSpacerLambda.INSTANCE as (LazyStaggeredGridItemScope, Composer, Int) -> Any?).invoke(this, currentComposer, 0)
}
