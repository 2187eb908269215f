/*
 * Click action that animates a pager to a fixed page. invoke launches PagerAnimateEffect in the
 * given scope with the pager state, target page, grid state and HomeViewModel, then returns at
 * once.
 */
package app.ui.screens;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.pager.PagerState;
import app.auth.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScrollToPageAction implements Function0 {

    public final CoroutineScope scope;

    public final PagerState pagerState;

    /**
     * The target page is fixed at construction, so each page needs its own instance.
     */
    public final int page;

    public final LazyStaggeredGridState gridState;

    public final HomeViewModel viewModel;

    public ScrollToPageAction(CoroutineScope scope, PagerState pagerState, int page, LazyStaggeredGridState gridState, HomeViewModel viewModel) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.page = page;
        this.gridState = gridState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Launching instead of calling keeps the click handler non-blocking. The animation
        // continues after invoke returns and stops if the scope is cancelled.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagerAnimateEffect(this.pagerState, this.page, this.gridState, this.viewModel, null));
        return Unit.INSTANCE;
    }
}
