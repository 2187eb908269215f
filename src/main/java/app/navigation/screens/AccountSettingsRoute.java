/*
 * Supplies the composable body for the account-settings destination, passing the auth view model
 * and two navigation callbacks to AccountSettingsScreen. The erased invoke casts and unboxes its
 * arguments and forwards them to the typed invoke. Each callback is remembered in its own replace
 * group and is rebuilt only when the NavHostController instance changes or the slot is empty, so
 * recompositions hand the screen the same objects.
 */
package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.auth.AuthViewModel;
import app.ui.screens.AccountSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class AccountSettingsRoute implements Function4 {
    public final AuthViewModel viewModel;
    public final NavHostController navController;

    public AccountSettingsRoute(AuthViewModel authViewModel, NavHostController navController) {
        this.viewModel = authViewModel;
        this.navController = navController;
    }

    /**
     * Bridge for Function4. A wrong argument type fails with ClassCastException, and the result is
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
        // Null parameters throw here, before any group or trace event is started.
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1970635875, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:147)");
        }
        composer.startReplaceGroup(-647006141);
        NavHostController navController = this.navController;
        // Records the controller at this position. A different instance from the last composition
        // rebuilds onBack below.
        boolean backKeysChanged = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (backKeysChanged || onBack == Composer.Companion.getEmpty()) {
            onBack = new NavigationAction(navController, 13);
            composer.updateRememberedValue(onBack);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647003642);
        // A separate group and slot from onBack, so the two callbacks are checked and cached
        // independently even though both depend on the same controller.
        boolean aboutKeysChanged = composer.changedInstance(navController);
        Object onNavigateToAbout = composer.rememberedValue();
        if (aboutKeysChanged || onNavigateToAbout == Composer.Companion.getEmpty()) {
            onNavigateToAbout = new NavigationAction(navController, 14);
            composer.updateRememberedValue(onNavigateToAbout);
        }
        composer.endReplaceGroup();
        // onBack is passed before onNavigateToAbout. Both are Function0, so swapping them would
        // still compile.
        AccountSettingsScreenKt.AccountSettingsScreen(this.viewModel, (Function0) onBack, (Function0) onNavigateToAbout, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
