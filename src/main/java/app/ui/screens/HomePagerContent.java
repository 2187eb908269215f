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

/**
 * Pager page content for the home screen. Page 0 renders the recommendation feed and every later
 * page renders one folder from pages.
 */
public final class HomePagerContent implements Function4 {
    public final HomeViewModel navigator;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final List pages;
    public final MutableState selectedPage;
    public final LazyStaggeredGridState gridState;
    public final State isRefreshing;
    public final State isLoadingMore;
    public final State hasMore;
    public final State showTags;
    public final State wallpapers;

    /**
     * Constructor arguments are not in field order. state goes to isRefreshing, state2 to
     * isLoadingMore, state3 to hasMore, state4 to wallpapers and state5 to showTags, so keep call
     * sites in this order.
     */
    public HomePagerContent(HomeViewModel authViewModel2, Function1 function1, Function1 function12, LazyStaggeredGridState lazyStaggeredGridState, List list, State state, State state2, State state3, State state4, MutableState mutableState, State state5) {
        this.navigator = authViewModel2;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        this.gridState = lazyStaggeredGridState;
        this.pages = list;
        this.isRefreshing = state;
        this.isLoadingMore = state2;
        this.hasMore = state3;
        this.wallpapers = state4;
        this.selectedPage = mutableState;
        this.showTags = state5;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Bridges the generic Function4 call. The page index and flags must arrive as Numbers, or
        // the casts throw.
        invoke((PagerScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(PagerScope pagerScope, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(198801710, i2, -1, "com.prisanex.rn.ui.screens.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:182)");
        }
        MutableState mutableState = this.selectedPage;
        // Page 0 is the recommendation feed, every later page shows one folder
        if (i == 0) {
            // Each branch opens its own replace group with a distinct key. The single
            // endReplaceGroup after the branches closes whichever one was opened, so each branch
            // must leave exactly one group open at that point.
            composer.startReplaceGroup(-714900942);
            HomeViewModel authViewModel2 = this.navigator;
            // Unboxing throws if any of these states holds null, so they must always carry a
            // Boolean.
            boolean refreshing = (Boolean) this.isRefreshing.getValue();
            boolean loadingMore = (Boolean) this.isLoadingMore.getValue();
            boolean more = (Boolean) this.hasMore.getValue();
            List wallpaperList = (List) this.wallpapers.getValue();
            Function1 function1 = this.onItemClick;
            Function1 function12 = this.onItemLongClick;
            composer.startReplaceGroup(808235720);
            // Created once per branch slot, so the same StateUpdater instance survives
            // recompositions instead of a new callback each time.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateUpdater(mutableState, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function13 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            HomeScreenKt.showRecommendPage(authViewModel2, refreshing, loadingMore, more, wallpaperList, function1, function12, function13, this.gridState, composer, 0xc00008 | LazyStaggeredGridState.$stable << 24);
        } else {
            composer.startReplaceGroup(-714356303);
            // Folder pages are shifted by one to make room for the feed, so pager page 3 passes
            // position 2 of pages.
            HomeFolder homeFolder = (HomeFolder) CollectionsKt.getOrNull(this.pages, i - 1);
            List list = this.pages;
            HomeViewModel authViewModel22 = this.navigator;
            boolean tagsShown = (Boolean) this.showTags.getValue();
            Function1 function14 = this.onItemClick;
            Function1 function15 = this.onItemLongClick;
            composer.startReplaceGroup(808254120);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new StateUpdater(mutableState, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function16 = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            HomeScreenKt.folderPageDefault(homeFolder, list, authViewModel22, tagsShown, function14, function15, function16, composer);
        }
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
