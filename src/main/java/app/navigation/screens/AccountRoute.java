package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.auth.AuthViewModel;
import app.auth.HomeViewModel;
import app.ui.screens.AccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

/**
 * Destination content for the account screen. It builds five callbacks, four tied to the
 * controller and one to selectedItem, and passes them with both view models to AccountScreen.
 */
public final class AccountRoute implements Function4 {
    public final AuthViewModel viewModel;
    public final HomeViewModel detailViewModel;
    public final NavHostController navController;
    public final MutableState selectedItem;

    public AccountRoute(AuthViewModel authViewModel, HomeViewModel authViewModel2, NavHostController navController, MutableState mutableState) {
        this.viewModel = authViewModel;
        this.detailViewModel = authViewModel2;
        this.navController = navController;
        this.selectedItem = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Bridges the untyped Function4 call. Any argument of the wrong type, or a null changed
        // value, throws ClassCastException or NullPointerException.
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1890367740, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:138)");
        }
        AuthViewModel authViewModel = this.viewModel;
        HomeViewModel authViewModel2 = this.detailViewModel;
        // The groups below must keep this order. Each remembered callback is found by position, so
        // reordering or dropping one shifts all later slots.
        composer.startReplaceGroup(-647023837);
        NavHostController navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        // The callback is re-created only when a different controller instance is passed or the
        // slot is empty.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigationAction(navController, 10);
            composer.updateRememberedValue(rememberedValue);
        }
        Object rememberedFlagSetter = HelpersKt.rememberValueOrEmpty(composer, -647021347);
        Object empty = Composer.Companion.getEmpty();
        MutableState mutableState = this.selectedItem;
        // Only an empty slot triggers creation. A later, different selectedItem state is not
        // picked up by this setter.
        if (rememberedFlagSetter == empty) {
            rememberedFlagSetter = new FlagSetterLambda(mutableState, 3);
            composer.updateRememberedValue(rememberedFlagSetter);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647018927);
        NavHostController navController2 = this.navController;
        boolean changedInstance2 = composer.changedInstance(navController2);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavigationAction(navController2, 11);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647016164);
        NavHostController navController3 = this.navController;
        boolean changedInstance3 = composer.changedInstance(navController3);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // This is the only callback that takes an argument; the others are Function0.
            rememberedValue3 = new DetailNavigation(navController3, 3);
            composer.updateRememberedValue(rememberedValue3);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647012956);
        NavHostController navController4 = this.navController;
        boolean changedInstance4 = composer.changedInstance(navController4);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new NavigationAction(navController4, 12);
            composer.updateRememberedValue(rememberedValue4);
        }
        composer.endReplaceGroup();
        // 我的收藏 opens the collections screen.
        composer.startReplaceGroup(-647009871);
        NavHostController navController5 = this.navController;
        boolean changedInstance5 = composer.changedInstance(navController5);
        Object rememberedValue5 = composer.rememberedValue();
        if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
            rememberedValue5 = (Function0<Unit>) () -> {
                navController5.navigate("collection");
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue5);
        }
        composer.endReplaceGroup();
        // The five Function0 callbacks must stay in AccountScreen's parameter order, because
        // swapping two of them still compiles.
        AccountScreenKt.AccountScreen(authViewModel, authViewModel2, (Function0) rememberedValue, (Function0) rememberedFlagSetter, (Function0) rememberedValue2, (Function1) rememberedValue3, (Function0) rememberedValue4, (Function0) rememberedValue5, composer, 3144, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
