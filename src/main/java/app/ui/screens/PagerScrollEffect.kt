package app.ui.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** Resets the pager to the first page when it is at or past targetPage. */
class PagerScrollEffect(
    private val pagerState: PagerState,
    private val targetPage: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Jumps without animation. With a targetPage of 0 it always resets.
        if (pagerState.currentPage >= targetPage) pagerState.scrollToPage(0)
    }
}
