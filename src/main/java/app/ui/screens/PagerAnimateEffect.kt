package app.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerState
import app.auth.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Animates the pager to the given page; on the first page also scrolls the grid to the top and refreshes the session. */
class PagerAnimateEffect(
    private val pagerState: PagerState,
    private val page: Int,
    private val gridState: LazyStaggeredGridState,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form ScrollToPageAction (Java) builds and launches. */
    constructor(pagerState: PagerState, page: Int, gridState: LazyStaggeredGridState, viewModel: HomeViewModel, completion: Continuation<*>?) :
        this(pagerState, page, gridState, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
        // Runs only after the page animation finishes, because animateScrollToPage suspends until
        // then. Cancellation skips it.
        if (page == 0) { gridState.scrollToItem(0); viewModel.session.refresh() }
    }
}
