package app.ui.screens;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;

import app.auth.HomeViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds all the arguments for the recommend page so that it can recompose on its own.
 */
public final class StaggeredGridContentLambda implements Function2 {
    public final boolean $canLoadMore;
    public final boolean $loadError;
    public final boolean $loading;
    public final Function1 $onCategoryClick;
    public final Function1 $onOpenWallpaper;
    public final Function1 $onSelectionModeChange;
    public final LazyStaggeredGridState $page1GridState;
    public final int $page1SavedScrollIndex;
    public final List $wallpapers;
    public final HomeViewModel $viewModel;

    /**
     * Flags, the list reference and the saved scroll index are fixed at construction. New values
     * need a new instance.
     */
    public StaggeredGridContentLambda(HomeViewModel authViewModel2, boolean z, boolean z2, boolean z3, List list, Function1 function1, Function1 function12, Function1 function13, LazyStaggeredGridState lazyStaggeredGridState, int i) {
        this.$viewModel = authViewModel2;
        this.$loading = z;
        this.$loadError = z2;
        this.$canLoadMore = z3;
        this.$wallpapers = list;
        this.$onCategoryClick = function1;
        this.$onOpenWallpaper = function12;
        this.$onSelectionModeChange = function13;
        this.$page1GridState = lazyStaggeredGridState;
        this.$page1SavedScrollIndex = i;
    }

    /**
     * The int flags argument is unboxed but not used. showRecommendPage receives no changed flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        HomeScreenKt.showRecommendPage(this.$viewModel, this.$loading, this.$loadError, this.$canLoadMore, this.$wallpapers, this.$onCategoryClick, this.$onOpenWallpaper, this.$onSelectionModeChange, this.$page1GridState, this.$page1SavedScrollIndex, composer);
        return Unit.INSTANCE;
    }
}
