package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.runtime.MutableState

class GridContentBuilder(
    private val itemsState: MutableState<List<Any>>,
    private val itemContent: (Any) -> Unit,
    private val selectedState: MutableState<Any?>,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(view: Any) {
        // Kinds 0 and 1 require a LazyGridScope. Any other kind requires a LazyStaggeredGridScope.
        // A mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                (view as LazyGridScope).run {
                    // Keys are hash codes, so items must hash distinctly: lazy grids reject
                    // duplicate keys. The content type is the item's class.
                    items(itemsState.value, key = { it.hashCode() }, contentType = { it::class.java }) { wp ->
                        WallpaperGridItem(wp, itemContent, selectedState)
                    }
                    // The footer is added after all items, so it is always the last cell.
                    item { HomeGridFooter() }
                }
            }
            1 -> {
                (view as LazyGridScope).run {
                    items(itemsState.value, key = { it.hashCode() }, contentType = { it::class.java }) { folder ->
                        FolderGridItem(folder, itemContent, selectedState)
                    }
                    item { FolderGridFooter() }
                }
            }
            else -> {
                (view as LazyStaggeredGridScope).run {
                    items(itemsState.value, key = { it.hashCode() }) { item ->
                        FavoriteGridItem(item, itemContent, selectedState)
                    }
                }
            }
        }
    }
}
