package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.auth.AuthViewModel;
import app.auth.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls AccountScreen again with every captured argument, so recomposition
 * gets the same view models and callbacks as the first call.
 */
public final class AccountScreenContent implements Function2<Composer, Integer, Unit> {

    public final AuthViewModel authViewModel;

    public final HomeViewModel authViewModel2;

    public final Function0 onBack;

    public final Function0 onLoginClick;

    public final Function0 onRegisterClick;

    public final Function1 listContent;

    public final Function0 onSettingsClick;

    public final Function0 onLogoutClick;

    public final int changed;

    public final int defaults;

    public AccountScreenContent(AuthViewModel authViewModel, HomeViewModel authViewModel2, Function0 onBack, Function0 onLoginClick, Function0 onRegisterClick, Function1 listContent, Function0 onSettingsClick, Function0 onLogoutClick, int changed, int defaults) {
        this.authViewModel = authViewModel;
        this.authViewModel2 = authViewModel2;
        this.onBack = onBack;
        this.onLoginClick = onLoginClick;
        this.onRegisterClick = onRegisterClick;
        this.listContent = listContent;
        this.onSettingsClick = onSettingsClick;
        this.onLogoutClick = onLogoutClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Bit 0 is set on the stored changed flags before updateChangedFlags. defaults is passed
        // through untouched, so the same parameters keep their default values.
        AccountScreenKt.AccountScreen(this.authViewModel, this.authViewModel2, this.onBack, this.onLoginClick, this.onRegisterClick, this.listContent, this.onSettingsClick, this.onLogoutClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
