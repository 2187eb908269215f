/*
 * Captures every argument of an AccountScreen call so Compose can run that screen again when its
 * recompose scope is invalidated. The constructor stores two view models, six navigation callbacks
 * and two bit masks. invoke replays them unchanged with the composer it receives, so a restart
 * sees the same inputs as the first composition.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.auth.AuthViewModel;
import app.auth.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountScreenContent implements Function2<Composer, Integer, Unit> {

    public final AuthViewModel authViewModel;

    public final HomeViewModel homeViewModel;

    public final Function0 onBack;

    public final Function0 onLogin;

    public final Function0 onOpenSettings;

    public final Function1 onOpenBoard;

    public final Function0 onOpenVip;

    public final Function0 onOpenCollections;

    /**
     * Change flags from the first call. invoke sets the low bit and passes the result through
     * updateChangedFlags before reuse.
     */
    public final int changed;

    /**
     * Bit mask of which parameters took their defaults, forwarded as is on every restart.
     */
    public final int defaults;

    public AccountScreenContent(AuthViewModel authViewModel, HomeViewModel homeViewModel, Function0 onBack, Function0 onLogin, Function0 onOpenSettings, Function1 onOpenBoard, Function0 onOpenVip, Function0 onOpenCollections, int changed, int defaults) {
        this.authViewModel = authViewModel;
        this.homeViewModel = homeViewModel;
        this.onBack = onBack;
        this.onLogin = onLogin;
        this.onOpenSettings = onOpenSettings;
        this.onOpenBoard = onOpenBoard;
        this.onOpenVip = onOpenVip;
        this.onOpenCollections = onOpenCollections;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is ignored, and only the stored mask reaches AccountScreen. For
     * example, a stored mask of 0 becomes 1, which Compose reads as a forced recomposition.
     */
    @Override
    public final Unit invoke(Composer composer, Integer num) {
        AccountScreenKt.AccountScreen(this.authViewModel, this.homeViewModel, this.onBack, this.onLogin, this.onOpenSettings, this.onOpenBoard, this.onOpenVip, this.onOpenCollections, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
