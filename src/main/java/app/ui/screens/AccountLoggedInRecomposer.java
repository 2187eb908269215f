/*
 * Restart callback for the logged-in account section. Each time it is called, it reruns
 * AccountScreenKt.AccountLoggedInSectionRecompose with the view models, callbacks, list content
 * and flags stored at construction, and with the composer it is given.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import app.auth.AuthViewModel;
import app.auth.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls AccountLoggedInSectionRecompose again with the arguments captured at
 * construction.
 */
public final class AccountLoggedInRecomposer implements Function2<Composer, Integer, Unit> {

    public final AuthViewModel authViewModel;

    public final HomeViewModel homeViewModel;

    public final Function0 onSettingsClick;

    public final Function0 onLogoutClick;

    public final Function1 listContent;

    /**
     * Passed unchanged on every restart, so each rerun sees the same change flags as the first
     * call.
     */
    public final int changed;

    public final int defaults;

    /**
     * Stores every argument as given; all fields are final, so one instance always replays the
     * same call.
     */
    public AccountLoggedInRecomposer(AuthViewModel authViewModel, HomeViewModel homeViewModel, Function0 onSettingsClick, Function0 onLogoutClick, Function1 listContent, int changed, int defaults) {
        this.authViewModel = authViewModel;
        this.homeViewModel = homeViewModel;
        this.onSettingsClick = onSettingsClick;
        this.onLogoutClick = onLogoutClick;
        this.listContent = listContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The incoming Integer is ignored. changed and defaults go through exactly as stored,
        // unlike AccountScreenContent, which sets bit 0 first.
        AccountScreenKt.AccountLoggedInSectionRecompose(this.authViewModel, this.homeViewModel, this.onSettingsClick, this.onLogoutClick, this.listContent, this.changed, this.defaults, composer);
        // Returns Unit to satisfy the Function2 result type.
        return Unit.INSTANCE;
    }
}
