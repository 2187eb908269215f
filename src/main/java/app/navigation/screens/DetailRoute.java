/*
 * Supplies the composable body for the item-detail destination. It reads an item id from the
 * back-stack entry's arguments and the current auth state, remembers back, login-prompt and
 * preview callbacks, and renders DetailScreen with them plus the view model and context. The
 * erased invoke only casts and unboxes its arguments before forwarding them to the typed invoke.
 * The back and preview callbacks are rebuilt when the NavHostController instance changes. The
 * login-prompt setter is built only when its slot is empty.
 */
package app.navigation.screens;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.auth.AuthState;
import app.auth.HomeViewModel;
import app.ui.screens.DetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class DetailRoute implements Function4 {
    public final HomeViewModel homeViewModel;
    public final Context context;
    public final NavHostController navController;
    public final State uiState;
    public final MutableState showLoginDialog;

    public DetailRoute(HomeViewModel homeViewModel, Context context, NavHostController navController, State state, MutableState showLoginDialog) {
        this.homeViewModel = homeViewModel;
        this.context = context;
        this.navController = navController;
        this.uiState = state;
        this.showLoginDialog = showLoginDialog;
    }

    /**
     * Bridge for Function4. A wrong argument type fails with ClassCastException, and the result is
     * always Unit.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1456404059, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:131)");
        }
        // If getArguments returns null, itemId stays null. If arguments exist but hold no "itemId"
        // key, getInt returns its default 0, so DetailScreen gets 0 rather than null. A stored 42,
        // for example, arrives as Integer 42.
        BaseBundle arguments = backStackEntry.getArguments();
        Integer itemId = arguments != null ? Integer.valueOf(arguments.getInt("itemId")) : null;
        HomeViewModel homeViewModel = this.homeViewModel;
        Context context = this.context;
        // Reading the State's value during composition subscribes this body to it, so a new
        // AuthState recomposes the route with the fresh value. The cast throws if the state holds
        // some other type.
        AuthState authState = (AuthState) this.uiState.getValue();
        composer.startReplaceGroup(-647035549);
        NavHostController navController = this.navController;
        // Records the controller at this slot position, and a changed instance rebuilds onBack.
        boolean backKeysChanged = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (backKeysChanged || onBack == Composer.Companion.getEmpty()) {
            onBack = new NavigationAction(navController, 9);
            composer.updateRememberedValue(onBack);
        }
        // Shares the group opened for onBack, which stays open until the login setter has been
        // stored.
        Object onRequireLogin = HelpersKt.rememberValueOrEmpty(composer, -647033155);
        Object empty = Composer.Companion.getEmpty();
        MutableState showLoginDialog = this.showLoginDialog;
        // No key is checked here. The setter is built once and keeps the showLoginDialog captured on
        // first composition, even if a different MutableState is passed in later.
        if (onRequireLogin == empty) {
            onRequireLogin = new FlagSetterLambda(showLoginDialog, 2);
            composer.updateRememberedValue(onRequireLogin);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647030960);
        // The preview callback has its own group and is keyed only on the controller, like onBack.
        boolean previewKeysChanged = composer.changedInstance(navController);
        Object onOpenPreview = composer.rememberedValue();
        if (previewKeysChanged || onOpenPreview == Composer.Companion.getEmpty()) {
            onOpenPreview = new DetailNavigation(navController, 2);
            composer.updateRememberedValue(onOpenPreview);
        }
        composer.endReplaceGroup();
        // itemId may be null or 0 here, and DetailScreen receives it unchanged.
        DetailScreenKt.DetailScreen(itemId, homeViewModel, context, authState, (Function0) onBack, (Function0) onRequireLogin, (Function1) onOpenPreview, composer, 196672);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
