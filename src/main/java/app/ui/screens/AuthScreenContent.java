/*
 * Restart lambda shared by three authentication screens. One class holds an AuthViewModel, back
 * and success callbacks and a change mask, and screenType picks which screen invoke recomposes.
 * Each branch passes the same stored arguments, with the low change bit set, to its screen.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.auth.AuthViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthScreenContent implements Function2<Composer, Integer, Unit> {

    /**
     * 0 reruns AccountSettingsScreen, 1 reruns LoginScreen, and any other value, negative
     * included, reruns RegisterScreen.
     */
    public final int screenType;

    public final AuthViewModel authViewModel;

    public final Function0 onBack;

    public final Function0 onSuccess;

    public final int changed;

    /**
     * The argument order differs from the field order: screenType is the last parameter here but
     * the first field.
     */
    public AuthScreenContent(AuthViewModel authViewModel, Function0 onBack, Function0 onSuccess, int changed, int screenType) {
        this.screenType = screenType;
        this.authViewModel = authViewModel;
        this.onBack = onBack;
        this.onSuccess = onSuccess;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // screenType selects which auth screen is recomposed
        switch (this.screenType) {
            case 0:
                AccountSettingsScreenKt.AccountSettingsScreen(this.authViewModel, this.onBack, this.onSuccess, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                LoginScreenKt.LoginScreen(this.authViewModel, this.onBack, this.onSuccess, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // There is no range check, so 2 and 7 both land here.
            default:
                RegisterScreenKt.RegisterScreen(this.authViewModel, this.onBack, this.onSuccess, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
