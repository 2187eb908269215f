/*
 * Supplies the composable body for the collection destination, passing the home view model, a back
 * callback and a one-argument board callback to CollectionScreen. The erased invoke casts and
 * unboxes its arguments and forwards them to the typed invoke. Both callbacks are remembered in
 * separate replace groups keyed on the NavHostController instance, so they are rebuilt only when
 * the controller changes or their slot is empty.
 */
package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.auth.HomeViewModel;
import app.ui.screens.CollectionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class CollectionRoute implements Function4 {
    public final HomeViewModel homeViewModel;
    public final NavHostController navController;

    public CollectionRoute(HomeViewModel homeViewModel, NavHostController navController) {
        this.homeViewModel = homeViewModel;
        this.navController = navController;
    }

    /**
     * Bridge for Function4. A wrong argument type throws ClassCastException, and the return value
     * is always Unit.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        // Null parameters throw before any group is opened, so the composer is never left inside a
        // half-started group.
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1536672194, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:153)");
        }
        composer.startReplaceGroup(-646997117);
        NavHostController navController = this.navController;
        // A new controller instance makes changedInstance return true and replaces the cached back
        // callback.
        boolean backKeysChanged = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (backKeysChanged || onBack == Composer.Companion.getEmpty()) {
            onBack = new NavigationAction(navController, 15);
            composer.updateRememberedValue(onBack);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-646994788);
        // onOpenBoard takes one argument, so it is cast to Function1 below, while onBack is cast
        // to Function0.
        boolean boardKeysChanged = composer.changedInstance(navController);
        Object onOpenBoard = composer.rememberedValue();
        if (boardKeysChanged || onOpenBoard == Composer.Companion.getEmpty()) {
            onOpenBoard = new DetailNavigation(navController, 4);
            composer.updateRememberedValue(onOpenBoard);
        }
        composer.endReplaceGroup();
        // The view model is passed straight through without being remembered. Only the two
        // callbacks depend on the composer's slots.
        CollectionScreenKt.CollectionScreen(this.homeViewModel, (Function0) onBack, (Function1) onOpenBoard, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
