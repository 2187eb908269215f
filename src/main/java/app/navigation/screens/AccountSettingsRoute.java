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

/**
 * Destination content for the account settings screen. It holds the view model and the controller
 * used by its two callbacks.
 */
public final class AccountSettingsRoute implements Function4 {
    public final AuthViewModel viewModel;
    public final NavHostController navController;

    public AccountSettingsRoute(AuthViewModel authViewModel, NavHostController navController) {
        this.viewModel = authViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1970635875, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:147)");
        }
        // Each callback lives in its own replace group. Slots are matched by position, so the two
        // groups must stay in this order.
        composer.startReplaceGroup(-647006141);
        NavHostController navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        // Rebuilt only for a new controller instance or an empty slot. The screen otherwise
        // receives the same callback object on each recomposition.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigationAction(navController, 13);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647003642);
        NavHostController navController2 = this.navController;
        boolean changedInstance2 = composer.changedInstance(navController2);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavigationAction(navController2, 14);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        AccountSettingsScreenKt.AccountSettingsScreen(this.viewModel, (Function0) rememberedValue, (Function0) rememberedValue2, composer, 8);
        // Pairs with the trace start at entry; both must be guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
