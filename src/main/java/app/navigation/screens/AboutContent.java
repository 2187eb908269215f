package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.screens.AboutScreenKt;

import o4.g0;

import u2.k0_2;

/**
 * Composable body for the about route. Its only input to the screen is a back callback,
 * NavigationAction variant 3.
 */
public final class AboutContent implements c5.g_2 {
    public final k0_2 navigator;

    public AboutContent(k0_2 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (u2.n_2) entry, (Composer) composer, ((Number) changed).intValue());
        return g0.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedContentScope, u2.n_2 backStackEntry, Composer composer, int changed) {
        o4.i_2.P(animatedContentScope, "$this$composable");
        o4.i_2.P(backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1581985516, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:174)");
        }
        // The start and end group calls must stay paired and in this order so the remembered slot
        // lines up on every composition.
        composer.startReplaceGroup(-646963933);
        boolean onBack = composer.changedInstance(navigator);
        Object it = composer.rememberedValue();
        // The callback is rebuilt only when the navigator instance changes. Otherwise AboutScreen
        // keeps receiving the same object.
        if (onBack || it == Composer.Companion.getEmpty()) { it = new NavigationAction(navigator, 3); composer.updateRememberedValue(it); }
        composer.endReplaceGroup();
        AboutScreenKt.AboutScreen((c5.a_2) it, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
