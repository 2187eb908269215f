package app.navigation.screens;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.auth.AuthViewModel2;
import app.ui.screens.BoardDetailScreenKt;

import o4.g0;

import u2.k0_2;

/**
 * Composable body for the board detail route. It reads folderId from the entry's arguments and
 * gives the board screen a back callback and an item-click callback.
 */
public final class BoardDetailContent implements c5.g_2 {
    public final AuthViewModel2 viewModel;
    public final k0_2 navigator;

    public BoardDetailContent(AuthViewModel2 viewModel, k0_2 navigator) {
        this.viewModel = viewModel;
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
        o4.i_2.P(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1102708513, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:159)");
        }
        BaseBundle arguments = backStackEntry.d();
        // Missing arguments give 0. Bundle.getInt also returns 0 when the key is absent, so the
        // screen receives folder 0 in both cases.
        int folderId = arguments != null ? arguments.getInt("folderId") : 0;
        AuthViewModel2 vm = viewModel;
        // Each startReplaceGroup must be matched by its endReplaceGroup in the same order.
        // Remembered values are matched by position within these groups.
        composer.startReplaceGroup(-646980157);
        boolean onBack = composer.changedInstance(navigator);
        Object it = composer.rememberedValue();
        // The callback is rebuilt only when the navigator instance changes or nothing is
        // remembered yet. Otherwise recomposition passes the screen the same callback object.
        if (onBack || it == Composer.Companion.getEmpty()) { it = new NavigationAction(navigator, 1); composer.updateRememberedValue(it); }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-646977771);
        boolean onItemClick = composer.changedInstance(navigator);
        Object it2 = composer.rememberedValue();
        // Item clicks use DetailNavigation variant 0, which builds "detail/<id>" with
        // JsonConfigBlock(14).
        if (onItemClick || it2 == Composer.Companion.getEmpty()) { it2 = new DetailNavigation(navigator, 0); composer.updateRememberedValue(it2); }
        composer.endReplaceGroup();
        BoardDetailScreenKt.BoardDetailScreen(folderId, vm, (c5.a_2) it, (c5.c_2) it2, composer, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
