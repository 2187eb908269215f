/*
 * Pager page content for the home screen that picks, by page index, either the recommendation feed
 * or one folder page. It passes along the shared view model, click callbacks and observed states.
 * Page i above 0 maps to pages[i - 1]. Each branch reads only the states it needs: the feed
 * observes refreshing, loading-more, has-more and wallpapers, while folder pages observe only the
 * syncing flag. Both branches build a remembered menu callback that writes into menuItem.
 */
package app.ui.screens;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.auth.HomeViewModel;
import app.auth.HomeFolder;
import app.navigation.screens.StateUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class HomePagerContent implements Function4 {
    public final HomeViewModel viewModel;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final List pages;
    public final MutableState menuItem;
    public final LazyStaggeredGridState gridState;
    /**
     * Each Boolean state is unboxed when read, so it must hold a non-null Boolean for the branch
     * that reads it.
     */
    public final State isRefreshing;
    public final State isLoadingMore;
    public final State hasMore;
    public final State isFolderSyncing;
    public final State wallpapers;

    /**
     * Constructor arguments are not in field order (gridState and pages come before the states,
     * wallpapers before menuItem and isFolderSyncing), so keep call sites in this order.
     */
    public HomePagerContent(HomeViewModel viewModel, Function1 onItemClick, Function1 onItemLongClick, LazyStaggeredGridState gridState, List pages, State isRefreshing, State isLoadingMore, State hasMore, State wallpapers, MutableState menuItem, State isFolderSyncing) {
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.gridState = gridState;
        this.pages = pages;
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
        this.wallpapers = wallpapers;
        this.menuItem = menuItem;
        this.isFolderSyncing = isFolderSyncing;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((PagerScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(PagerScope pagerScope, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // No skip check runs here, so the body composes every time the pager calls it.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(198801710, i2, -1, "com.prisanex.rn.ui.screens.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:182)");
        }
        MutableState menuItem = this.menuItem;
        // Page 0 is the recommendation feed, every later page shows one folder
        if (i == 0) {
            // Each branch opens its own replace group with its own key, so a page moving between
            // feed and folder replaces the slot content instead of reusing it. The single
            // endReplaceGroup after the branches closes whichever group was opened.
            composer.startReplaceGroup(-714900942);
            HomeViewModel viewModel = this.viewModel;
            boolean refreshing = (Boolean) this.isRefreshing.getValue();
            boolean loadingMore = (Boolean) this.isLoadingMore.getValue();
            boolean more = (Boolean) this.hasMore.getValue();
            List wallpaperList = (List) this.wallpapers.getValue();
            Function1 onItemClick = this.onItemClick;
            Function1 onItemLongClick = this.onItemLongClick;
            composer.startReplaceGroup(808235720);
            Object rememberedValue = composer.rememberedValue();
            // Built only on the first composition of this group, and later passes reuse the same
            // updater. It keeps the menuItem it was first given even if a different state object
            // arrives later.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateUpdater(menuItem, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onMenuClick = (Function1) rememberedValue;
            composer.endReplaceGroup();
            HomeScreenKt.showRecommendPage(viewModel, refreshing, loadingMore, more, wallpaperList, onItemClick, onItemLongClick, onMenuClick, this.gridState, composer, 0xc00008 | LazyStaggeredGridState.$stable << 24);
        } else {
            composer.startReplaceGroup(-714356303);
            // getOrNull returns null instead of throwing when the list is too short. For example,
            // i = 3 with two folders asks for pages[2], which is missing, so folderPageDefault
            // receives null.
            HomeFolder homeFolder = (HomeFolder) CollectionsKt.getOrNull(this.pages, i - 1);
            List pages = this.pages;
            HomeViewModel viewModel = this.viewModel;
            boolean isFolderSyncing = (Boolean) this.isFolderSyncing.getValue();
            Function1 onItemClick = this.onItemClick;
            Function1 onItemLongClick = this.onItemLongClick;
            composer.startReplaceGroup(808254120);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // Same remembered pattern as the feed branch; the only difference is the second
                // argument, 2 here and 1 there.
                rememberedValue = new StateUpdater(menuItem, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onMenuClick = (Function1) rememberedValue;
            composer.endReplaceGroup();
            HomeScreenKt.folderPageDefault(homeFolder, pages, viewModel, isFolderSyncing, onItemClick, onItemLongClick, onMenuClick, composer);
        }
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
