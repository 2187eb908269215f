/*
 * Renders one lazy staggered grid cell by showing the wallpaper at the given index as a card.
 * ItemActionLambda binds that wallpaper to the favourite, download and open callbacks, so the card
 * can call them with no argument.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import com.prisanex.rn.data.model.WallpaperItem

class GridItemContent(
    private val items: List<WallpaperItem>,
    private val onFavorite: (WallpaperItem) -> Unit,
    private val onDownload: (WallpaperItem) -> Unit,
    private val onOpen: (WallpaperItem) -> Unit
) {

    @Composable
    operator fun invoke(lazyStaggeredGridItemScope: LazyStaggeredGridItemScope, index: Int) {
        // Indexing throws if the grid's item count exceeds items.size.
        val item = items[index]
        WallpaperCards.showWallpaperCard(
            item,
            ItemActionLambda(onFavorite, item, 2),
            ItemActionLambda(onDownload, item, 3),
            ItemActionLambda(onOpen, item, 4)
        )
    }
}

/** A card callback bound to its item (kind: 2 favourite, 3 download, 4 open). */
class ItemActionLambda(
    private val action: (WallpaperItem) -> Unit,
    private val item: WallpaperItem,
    private val kind: Int
) : () -> Unit {
    override fun invoke() = action(item)
}
