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

/**
 * Destination content for the login screen. It holds the view model and the controller that its
 * two callbacks close over.
 */
public final class LoginRoute implements Function4 {
    public final AuthViewModel viewModel;
    public final NavHostController navController;

    public LoginRoute(AuthViewModel authViewModel, NavHostController navController) {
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
            ComposerKt.traceEventStart(-588476697, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:119)");
        }
        // Each callback gets its own replace group so its remembered slot is read back from the
        // same position on every recomposition. Keep the groups in this order.
        composer.startReplaceGroup(-647060893);
        NavHostController navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        // The callback is rebuilt only when a different controller instance arrives or the slot is
        // empty. Otherwise the screen gets the same callback object across recompositions.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigationAction(navController, 5);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647058295);
        NavHostController navController2 = this.navController;
        boolean changedInstance2 = composer.changedInstance(navController2);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavigationAction(navController2, 6);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        LoginScreenKt.LoginScreen(this.viewModel, (Function0) rememberedValue, (Function0) rememberedValue2, composer, 8);
        // Closes the trace section opened at entry; the start and end checks must stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
