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
 * uses NavigationAction variant 4, and a third callback is a FlagSetterLambda bound to query.
 */
public final class SearchContent implements Function4 {
    public final MutableState query;
    public final HomeViewModel viewModel;
    public final NavHostController navigator;

    public SearchContent(HomeViewModel viewModel, NavHostController navigator, MutableState query) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.query = query;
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
            ComposerKt.traceEventStart(-154513016, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:112)");
        }
        HomeViewModel viewModel = this.viewModel;
        composer.startReplaceGroup(-647073003);
        boolean onDetail = composer.changedInstance(navigator);
        Object it = composer.rememberedValue();
        // Variant 1 differs from the board screen's variant 0 only in passing NavBuilderBlock(15).
        if (onDetail || it == Composer.Companion.getEmpty()) { it = new DetailNavigation(navigator, 1); composer.updateRememberedValue(it); }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647069309);
        boolean onBack = composer.changedInstance(navigator);
        Object it2 = composer.rememberedValue();
        if (onBack || it2 == Composer.Companion.getEmpty()) { it2 = new NavigationAction(navigator, 4); composer.updateRememberedValue(it2); }
        // The group started above and the endReplaceGroup below must stay paired around this call.
        // Only then do the remembered slots line up on every composition.
        Object it3 = HelpersKt.rememberValueOrEmpty(composer, -647066819);
        // No input is compared, so the flag setter is created once and keeps the query state it
        // was first given.
        if (it3 == Composer.Companion.getEmpty()) { it3 = new FlagSetterLambda(query, 1); composer.updateRememberedValue(it3); }
        composer.endReplaceGroup();
        SearchScreenKt.SearchScreen(viewModel, (Function1) it, (Function0) it2, (Function0) it3, composer, 3080);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
