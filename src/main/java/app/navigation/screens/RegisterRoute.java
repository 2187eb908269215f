/*
 * Supplies the composable body for the registration destination, passing the auth view model with
 * a back callback and a success callback to RegisterScreen. The erased invoke casts and unboxes
 * its arguments and forwards them to the typed invoke. Each callback is remembered in its own
 * replace group and is rebuilt only when the NavHostController instance changes or its slot is
 * empty.
 */
package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.auth.AuthViewModel;
import app.ui.screens.RegisterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class RegisterRoute implements Function4 {
    public final AuthViewModel viewModel;
    public final NavHostController navController;

    public RegisterRoute(AuthViewModel authViewModel, NavHostController navController) {
        this.viewModel = authViewModel;
        this.navController = navController;
    }

    /**
     * Bridge for Function4. A wrong argument type throws ClassCastException, and the result is
     * always Unit.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        // Null parameters throw before any group or trace event is started.
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1022440378, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:125)");
        }
        composer.startReplaceGroup(-647051805);
        NavHostController navController = this.navController;
        // A different controller instance than the one recorded here makes changedInstance true
        // and replaces onBack.
        boolean backKeysChanged = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (backKeysChanged || onBack == Composer.Companion.getEmpty()) {
            onBack = new NavigationAction(navController, 7);
            composer.updateRememberedValue(onBack);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647049396);
        // onSuccess has its own group and slot, so it is cached independently of onBack.
        boolean successKeysChanged = composer.changedInstance(navController);
        Object onSuccess = composer.rememberedValue();
        if (successKeysChanged || onSuccess == Composer.Companion.getEmpty()) {
            onSuccess = new NavigationAction(navController, 8);
            composer.updateRememberedValue(onSuccess);
        }
        composer.endReplaceGroup();
        // onBack is passed before onSuccess. Both are Function0, so swapping them would still
        // compile.
        RegisterScreenKt.RegisterScreen(this.viewModel, (Function0) onBack, (Function0) onSuccess, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
