/*
 * Renders the VIP route. On each composition it reads the current AuthState from uiState, takes
 * its token and passes it with a remembered back callback to VipScreen. The back callback is
 * NavigationAction variant 2, which only pops the back stack, and it is rebuilt only when the
 * navigator instance changes.
 */
package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.auth.AuthState;
import app.ui.screens.VipScreenKt;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class VipContent implements Function4 {
    public final NavHostController navigator;
    /**
     * Reading this state's value during composition subscribes the body to it, so a new AuthState
     * recomposes the route and passes the updated token.
     */
    public final State uiState;

    public VipContent(NavHostController navigator, State uiState) {
        this.navigator = navigator;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Bridge from the untyped Function4 call: it casts the arguments, unboxes the flags and
        // returns Unit.
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(668744832, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:167)");
        }
        // If the state currently holds null, reading the token field throws NullPointerException.
        AuthState authState = ((AuthState) uiState.getValue());
        String currentToken = authState.token;
        composer.startReplaceGroup(-646968413);
        boolean backKeysChanged = composer.changedInstance(navigator);
        Object onBack = composer.rememberedValue();
        if (backKeysChanged || onBack == Composer.Companion.getEmpty()) { onBack = new NavigationAction(navigator, 2); composer.updateRememberedValue(onBack); }
        composer.endReplaceGroup();
        VipScreenKt.VipScreen(currentToken, (Function0) onBack, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
