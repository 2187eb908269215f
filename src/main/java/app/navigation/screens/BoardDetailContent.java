/*
 * Renders the board-detail route. It reads the folder id from the back-stack entry's arguments and
 * remembers a back callback and an item-click callback, each rebuilt only when the navigator
 * instance changes. It passes these with the shared view model to BoardDetailScreen. Back pops the
 * stack through NavigationAction variant 1.
 */
package app.navigation.screens;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.auth.HomeViewModel;
import app.ui.screens.BoardDetailScreenKt;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class BoardDetailContent implements Function4 {
    public final HomeViewModel viewModel;
    public final NavHostController navigator;

    public BoardDetailContent(HomeViewModel viewModel, NavHostController navigator) {
        this.viewModel = viewModel;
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
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1102708513, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:159)");
        }
        // The arguments are read afresh on every composition rather than remembered.
        BaseBundle arguments = backStackEntry.getArguments();
        // A null arguments bundle yields 0, and Bundle.getInt also returns 0 when the "folderId"
        // key is absent, so the screen cannot tell a missing id from folder 0.
        int folderId = arguments != null ? arguments.getInt("folderId") : 0;
        HomeViewModel vm = viewModel;
        composer.startReplaceGroup(-646980157);
        // Both remember blocks compare only the navigator by identity, so with an unchanged
        // navigator the screen receives the same callback instances on every recomposition.
        boolean backKeysChanged = composer.changedInstance(navigator);
        Object onBack = composer.rememberedValue();
        if (backKeysChanged || onBack == Composer.Companion.getEmpty()) { onBack = new NavigationAction(navigator, 1); composer.updateRememberedValue(onBack); }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-646977771);
        boolean itemClickKeysChanged = composer.changedInstance(navigator);
        Object onOpenDetail = composer.rememberedValue();
        // Item clicks use DetailNavigation variant 0, which builds "detail/<id>" with
        // NavBuilderBlock(14).
        if (itemClickKeysChanged || onOpenDetail == Composer.Companion.getEmpty()) { onOpenDetail = new DetailNavigation(navigator, 0); composer.updateRememberedValue(onOpenDetail); }
        composer.endReplaceGroup();
        BoardDetailScreenKt.BoardDetailScreen(folderId, vm, (Function0) onBack, (Function1) onOpenDetail, composer, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
