/*
 * Fills a lazy grid with cells for one of three layouts, chosen by an integer kind. Kind 0 adds
 * wallpaper cards and a footer gap to a LazyGridScope, and kind 1 adds folder name rows and the
 * same gap. Any other kind adds wallpaper cards to a LazyStaggeredGridScope with no footer. Items
 * are read from itemsState when invoke runs. A tap on any cell first stores the item in
 * selectedState and then calls itemContent, so the selection is already set when the callback
 * runs.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.HomeFolder
import com.prisanex.rn.data.api.FolderData
import com.prisanex.rn.data.model.WallpaperItem

/**
 * kind fixes both the scope type that invoke casts to and the cell composable, so a scope of the
 * wrong type for the kind throws ClassCastException.
 */
class GridContentBuilder(
    private val itemsState: MutableState<List<Any>>,
    private val itemContent: (Any) -> Unit,
    private val selectedState: MutableState<Any?>,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                (scope as LazyGridScope).run {
                    // Keys are each item's hashCode, so no two items may share a hash, because
                    // lazy grids need unique keys. contentType groups cells by runtime class for
                    // reuse.
                    items(itemsState.value, key = { it.hashCode() }, contentType = { it::class.java }) { wp ->
                        WallpaperGridItem(wp, itemContent, selectedState)
                    }
                    // The footer is a single extra cell after the items, and it takes one cell
                    // rather than a full row because no span is given.
                    item { HomeGridFooter() }
                }
            }
            1 -> {
                (scope as LazyGridScope).run {
                    items(itemsState.value, key = { it.hashCode() }, contentType = { it::class.java }) { folder ->
                        FolderGridItem(folder, itemContent, selectedState)
                    }
                    item { FolderGridFooter() }
                }
            }
            else -> {
                (scope as LazyStaggeredGridScope).run {
                    // Uses the same hash keys, but sets no contentType and adds no footer item.
                    items(itemsState.value, key = { it.hashCode() }) { item ->
                        FavoriteGridItem(item, itemContent, selectedState)
                    }
                }
            }
        }
    }
}

/** A wallpaper cell (kind 0; kind 2 the favourites): a tap marks it selected, then hands it on. */
@Composable
private fun WallpaperGridItem(item: Any, onClick: (Any) -> Unit, selected: MutableState<Any?>) {
    // The item is cast to WallpaperItem, so any other type throws here; the two trailing lambdas
    // passed are empty.
    WallpaperCards.showWallpaperCard(item as WallpaperItem, { selected.value = item; onClick(item) }, {}, {})
}

/**
 * Delegates unchanged to WallpaperGridItem, so favourite cells look and behave like wallpaper
 * cells.
 */
@Composable
private fun FavoriteGridItem(item: Any, onClick: (Any) -> Unit, selected: MutableState<Any?>) = WallpaperGridItem(item, onClick, selected)

/** A folder cell (kind 1): its name; a tap marks it selected, then hands it on. */
@Composable
private fun FolderGridItem(folder: Any, onClick: (Any) -> Unit, selected: MutableState<Any?>) {
    // Tries HomeFolder, then FolderData, then falls back to toString, so an item of any other type
    // still shows text instead of throwing.
    val name = (folder as? HomeFolder)?.name ?: (folder as? FolderData)?.name ?: folder.toString()
    Text(
        text = name,
        modifier = Modifier.fillMaxWidth().clickable { selected.value = folder; onClick(folder) }.padding(16.dp)
    )
}

/** The grids' bottom gap, clear of the floating buttons. */
@Composable
private fun HomeGridFooter() = Spacer(Modifier.height(120.dp))

/**
 * Uses the same 120 dp gap as the home footer.
 */
@Composable
private fun FolderGridFooter() = Spacer(Modifier.height(120.dp))
