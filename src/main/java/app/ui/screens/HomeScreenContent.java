package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.auth.AuthState;
import app.auth.HomeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Restart block that Compose calls to run HomeScreen again with the same captured arguments. The
 * incoming changed value is ignored. The stored flags are passed instead, with the lowest bit set
 * so HomeScreen re-runs rather than skips.
 */
public final class HomeScreenContent implements Function2 {
    public final int $$changed;
    public final AuthState $filter;
    public final Function0 $onLoadMore;
    public final Function1 $onItemClick;
    public final Function1 $onRefresh;
    public final Function0 $onSearch;
    public final HomeViewModel $repository;

    public HomeScreenContent(HomeViewModel repository, AuthState filter, Function1 onItemClick, Function1 onRefresh, Function0 onLoadMore, Function0 onSearch, int changed) {
        this.$repository = repository;
        this.$filter = filter;
        this.$onItemClick = onItemClick;
        this.$onRefresh = onRefresh;
        this.$onLoadMore = onLoadMore;
        this.$onSearch = onSearch;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        HomeScreenKt.HomeScreen(this.$repository, this.$filter, this.$onItemClick, this.$onRefresh, this.$onLoadMore, this.$onSearch, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
