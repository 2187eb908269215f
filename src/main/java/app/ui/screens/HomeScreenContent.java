/*
 * Re-invokes HomeScreen with the exact arguments and changed flags captured at construction.
 * Compose can therefore rerun that screen later without the original caller, passing the stored
 * view model, auth state and four navigation callbacks through unchanged.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.auth.AuthState;
import app.auth.HomeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HomeScreenContent implements Function2 {
    /**
     * These are the caller's changed flags as they were at capture time. They are reused on every
     * re-invocation.
     */
    public final int $$changed;
    public final AuthState $authState;
    public final Function0 $onNavigateToSearch;
    public final Function1 $onOpenDetail;
    public final Function1 $onOpenPreview;
    public final Function0 $onNavigateToLogin;
    public final HomeViewModel $homeViewModel;

    public HomeScreenContent(HomeViewModel homeViewModel, AuthState authState, Function1 onOpenDetail, Function1 onOpenPreview, Function0 onNavigateToSearch, Function0 onNavigateToLogin, int changed) {
        this.$homeViewModel = homeViewModel;
        this.$authState = authState;
        this.$onOpenDetail = onOpenDetail;
        this.$onOpenPreview = onOpenPreview;
        this.$onNavigateToSearch = onNavigateToSearch;
        this.$onNavigateToLogin = onNavigateToLogin;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets bit 0, the force flag, so HomeScreen is not skipped. updateChangedFlags
        // then adjusts the stored bits for reuse; for example, stored 6 becomes 7 before that
        // adjustment.
        HomeScreenKt.HomeScreen(this.$homeViewModel, this.$authState, this.$onOpenDetail, this.$onOpenPreview, this.$onNavigateToSearch, this.$onNavigateToLogin, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
