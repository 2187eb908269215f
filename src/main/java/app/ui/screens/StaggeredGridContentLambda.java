/*
 * Captures the full argument set of a staggered wallpaper grid and replays it through
 * HomeScreenKt.showRecommendPage when the composer invokes it. That set is the refresh and loading
 * flags, the wallpaper list, three item callbacks, the grid state and a saved scroll index.
 */
package app.ui.screens;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;

import app.auth.HomeViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridContentLambda implements Function2 {
    /**
     * The three booleans are snapshots taken at construction, and the fields are final. Reflecting
     * a new loading state therefore takes a new instance.
     */
    public final boolean $canLoadMore;
    public final boolean $isLoadingMore;
    public final boolean $isRefreshing;
    public final Function1 $onItemClick;
    public final Function1 $onItemLongPress;
    public final Function1 $onItemMenuClick;
    /**
     * The grid state object is shared by reference with the creator, so the scroll position it
     * holds carries over between replays.
     */
    public final LazyStaggeredGridState $page1GridState;
    /**
     * Passed through unchanged, next to the grid state it belongs with.
     */
    public final int $page1SavedScrollIndex;
    public final List $wallpapers;
    public final HomeViewModel $viewModel;

    public StaggeredGridContentLambda(HomeViewModel viewModel, boolean isRefreshing, boolean isLoadingMore, boolean canLoadMore, List wallpapers, Function1 onItemClick, Function1 onItemLongPress, Function1 onItemMenuClick, LazyStaggeredGridState page1GridState, int page1SavedScrollIndex) {
        this.$viewModel = viewModel;
        this.$isRefreshing = isRefreshing;
        this.$isLoadingMore = isLoadingMore;
        this.$canLoadMore = canLoadMore;
        this.$wallpapers = wallpapers;
        this.$onItemClick = onItemClick;
        this.$onItemLongPress = onItemLongPress;
        this.$onItemMenuClick = onItemMenuClick;
        this.$page1GridState = page1GridState;
        this.$page1SavedScrollIndex = page1SavedScrollIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the composer is taken from the call. Everything else comes from the captured
        // fields, in constructor order.
        HomeScreenKt.showRecommendPage(this.$viewModel, this.$isRefreshing, this.$isLoadingMore, this.$canLoadMore, this.$wallpapers, this.$onItemClick, this.$onItemLongPress, this.$onItemMenuClick, this.$page1GridState, this.$page1SavedScrollIndex, composer);
        return Unit.INSTANCE;
    }
}
