/*
 * Returns the pager to its first page, jumps the grid to its first item and then refreshes the
 * session. The class runs this same sequence when launched as a suspend lambda.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerState
import app.auth.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ScrollToTopCoroutine(pagerState: PagerState, gridState: LazyStaggeredGridState, viewModel: HomeViewModel) {
                                // The animation suspends until it ends, so the grid jump and
                                // refresh happen only after page 0 is reached.
                                pagerState.animateScrollToPage(0)
                                gridState.scrollToItem(0)
                                viewModel.session.refresh();
                            }

/** The class form the home button (app.paywall.ActionLambda variant 2) builds and launches. */
class ScrollToTopCoroutine(
    private val pagerState: PagerState,
    private val gridState: LazyStaggeredGridState,
    private val viewModel: HomeViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and the stored states and view model are passed straight through.
     */
    override suspend fun invoke(p1: CoroutineScope) = ScrollToTopCoroutine(pagerState, gridState, viewModel)
}
