/*
 * Renders the search route on each composition. It takes the shared view model and builds three
 * callbacks in remember slots. The detail opener and the back action are rebuilt only when the
 * navigator instance changes, while the login callback is kept from first composition on. All
 * three go to SearchScreen together with the view model.
 */
package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.auth.HomeViewModel;
import app.ui.screens.SearchScreenKt;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body for the search route. Item clicks open detail with NavBuilderBlock(15), back
 * uses NavigationAction variant 4, and a third callback is a FlagSetterLambda bound to showLoginDialog.
 */
public final class SearchContent implements Function4 {
    public final MutableState showLoginDialog;
    public final HomeViewModel viewModel;
    public final NavHostController navigator;

    public SearchContent(HomeViewModel viewModel, NavHostController navigator, MutableState showLoginDialog) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.showLoginDialog = showLoginDialog;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        // Both arguments are null-checked even though the body reads neither the animation scope
        // nor the back-stack entry.
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        // Trace calls run only while a composition trace is active, and the start here must stay
        // paired with the end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-154513016, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:112)");
        }
        HomeViewModel viewModel = this.viewModel;
        composer.startReplaceGroup(-647073003);
        // changedInstance compares the navigator by identity with the last composition. Together
        // with the Empty marker on first composition, it decides whether a new DetailNavigation is
        // built.
        boolean detailKeysChanged = composer.changedInstance(navigator);
        Object onOpenDetail = composer.rememberedValue();
        // Variant 1 differs from the board screen's variant 0 only in passing NavBuilderBlock(15).
        if (detailKeysChanged || onOpenDetail == Composer.Companion.getEmpty()) { onOpenDetail = new DetailNavigation(navigator, 1); composer.updateRememberedValue(onOpenDetail); }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647069309);
        boolean backKeysChanged = composer.changedInstance(navigator);
        Object onBack = composer.rememberedValue();
        // NavigationAction variant 4 falls to a branch that only pops the back stack, so back
        // returns to whatever route opened search.
        if (backKeysChanged || onBack == Composer.Companion.getEmpty()) { onBack = new NavigationAction(navigator, 4); composer.updateRememberedValue(onBack); }
        Object onNavigateToLogin = HelpersKt.rememberValueOrEmpty(composer, -647066819);
        // No input is compared, so the flag setter is created once and keeps the showLoginDialog state it
        // was first given.
        if (onNavigateToLogin == Composer.Companion.getEmpty()) { onNavigateToLogin = new FlagSetterLambda(showLoginDialog, 1); composer.updateRememberedValue(onNavigateToLogin); }
        composer.endReplaceGroup();
        SearchScreenKt.SearchScreen(viewModel, (Function1) onOpenDetail, (Function0) onBack, (Function0) onNavigateToLogin, composer, 3080);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
