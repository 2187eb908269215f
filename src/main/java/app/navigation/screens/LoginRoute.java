/*
 * Supplies the composable body for the login destination, passing the auth view model with a back
 * callback and a go-to-register callback to LoginScreen. The erased invoke casts and unboxes its
 * arguments, then forwards them to the typed invoke. Each callback lives in its own replace group
 * and is rebuilt only when the NavHostController instance changes or its slot is empty, so
 * recompositions reuse the same objects.
 */
package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.auth.AuthViewModel;
import app.ui.screens.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class LoginRoute implements Function4 {
    public final AuthViewModel viewModel;
    public final NavHostController navController;

    public LoginRoute(AuthViewModel authViewModel, NavHostController navController) {
        this.viewModel = authViewModel;
        this.navController = navController;
    }

    /**
     * Bridge for Function4. Arguments of the wrong type throw ClassCastException, and the result
     * is always Unit.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        // Null parameters throw here, before any group or trace event begins.
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-588476697, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:119)");
        }
        composer.startReplaceGroup(-647060893);
        NavHostController navController = this.navController;
        // changedInstance records the current controller, and a different one from the last
        // composition forces a new onBack.
        boolean backKeysChanged = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (backKeysChanged || onBack == Composer.Companion.getEmpty()) {
            onBack = new NavigationAction(navController, 5);
            composer.updateRememberedValue(onBack);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647058295);
        // A separate group from onBack, so the two callbacks are cached independently even though
        // both are keyed on the same controller.
        boolean registerKeysChanged = composer.changedInstance(navController);
        Object onNavigateToRegister = composer.rememberedValue();
        if (registerKeysChanged || onNavigateToRegister == Composer.Companion.getEmpty()) {
            onNavigateToRegister = new NavigationAction(navController, 6);
            composer.updateRememberedValue(onNavigateToRegister);
        }
        composer.endReplaceGroup();
        // onBack comes before onNavigateToRegister. Both are Function0, so swapping them would
        // still compile.
        LoginScreenKt.LoginScreen(this.viewModel, (Function0) onBack, (Function0) onNavigateToRegister, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
