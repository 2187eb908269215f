/*
 * Watches the staggered grid's last visible item index and passes each change to LoadMoreTrigger.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.auth.HomeViewModel

class ScrollStateObserver(
    val gridState: LazyStaggeredGridState,
    val controller: HomeViewModel,
    val canLoadMoreState: State<Boolean>,
    val loadingMoreState: State<Boolean>,
    val refreshingState: State<Boolean>
) {
    suspend fun run() {
        // snapshotFlow emits only when the index differs from the last one, and null when nothing
        // is visible; collect suspends until cancelled.
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect(LoadMoreTrigger(gridState, controller, canLoadMoreState, loadingMoreState, refreshingState))
    }
}
