/*
 * Supplies the item content and the content-type function for a `LazyRow` of tabs that drives a
 * pager. Each tab compares its index with `pagerState.currentPage`, so the highlight follows the
 * pager, including swipes, without any extra state. A tap launches a coroutine in the given scope
 * that animates the pager to that page and then resets the grid to its first item. The label is
 * the item's `toString()`.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.auth.WallpaperViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A tab of PickImageAction's LazyRow (kind 1): items[index]'s label, selected while the pager shows that page; a tap goes there. */
class PagerTabItem(
    private val items: List<*>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val gridState: LazyStaggeredGridState,
    private val viewModel: WallpaperViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val selected = pagerState.currentPage == index
        Surface(
            onClick = { scope.launch { pagerState.animateScrollToPage(index); gridState.scrollToItem(0) } },
            shape = RoundedCornerShape(20.dp),
            color = Color(if (selected) 0xFF1D1D1D else 0xFFF2F2F2),
        ) { TagTextContent(selected, items[index].toString()).composeIn(currentComposer) }
    }
}

/** The contentType of LazyListScope.items(list) as PickImageAction passes it: every item's is null, the default. */
class ListIndexLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    /**
     * `items[index]` is still evaluated, so an out-of-range index throws before null is returned;
     * `kind` is never read.
     */
    override fun invoke(index: Int): Any? = items[index].let { null }
}
