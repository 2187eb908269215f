/*
 * Renders the about route. On each composition it remembers a back callback bound to the navigator
 * and hands it to AboutScreen, which gets no other inputs. The callback is NavigationAction
 * variant 3, whose branch only pops the back stack.
 */
package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.screens.AboutScreenKt;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class AboutContent implements Function4 {
    public final NavHostController navigator;

    public AboutContent(NavHostController navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1581985516, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:174)");
        }
        composer.startReplaceGroup(-646963933);
        boolean backKeysChanged = composer.changedInstance(navigator);
        Object onBack = composer.rememberedValue();
        // rememberedValue yields the Empty marker on first composition, and changedInstance is
        // true when a different navigator instance arrives. The callback is rebuilt only in those
        // two cases; otherwise the same instance is reused across recompositions.
        if (backKeysChanged || onBack == Composer.Companion.getEmpty()) { onBack = new NavigationAction(navigator, 3); composer.updateRememberedValue(onBack); }
        composer.endReplaceGroup();
        AboutScreenKt.AboutScreen((Function0) onBack, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
