/*
 * Draws one tab of a tag strip in a lazy list. Each index picks a tag string and a rounded Surface
 * whose colour shows whether the pager is on that index. A click hands the pager, grid state and
 * view model to ScrollToPageAction, whose invoke becomes the click handler.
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
import app.auth.HomeViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class StaggeredItemContent(
    val items: List<String>,
    val pagerState: PagerState,
    val coroutineScope: CoroutineScope,
    val gridState: LazyStaggeredGridState,
    val viewModel: HomeViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws.
        val tag = items[index]
        // Tag indices are compared directly with page numbers, so tab i is lit only while page i
        // shows.
        val selected = pagerState.currentPage == index
        Surface(
            onClick = ScrollToPageAction(coroutineScope, pagerState, index, gridState, viewModel)::invoke,
            shape = RoundedCornerShape(20.dp),
            color = Color(if (selected) 0xFF1D1D1D else 0xFFF2F2F2),
        ) {
            ItemLabel(selected, tag)
        }
    }
}

/** A tab's label (TagTextContent): white and bold while its page shows. */
@Composable
private fun ItemLabel(selected: Boolean, text: String) {
    // The label is drawn by composing a TagTextContent instance into the current composer.
    TagTextContent(selected, text).composeIn(currentComposer)
}
