/*
 * Supplies the composable body for the account destination: the navigation host calls the erased
 * invoke, which casts its arguments and hands off to the typed invoke. The typed invoke remembers
 * six callbacks. Five are keyed on the held NavHostController, and the sixth sets the login-dialog
 * flag once and is then reused. It then renders AccountScreen with the callbacks and both view
 * models. Every slot is rebuilt only when changedInstance reports a different controller or when
 * the slot is still empty, so recompositions reuse the same lambda objects. The four fields are
 * set once in the constructor and are only read during composition.
 */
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
 * controller and one to showLoginDialog, and passes them with both view models to AccountScreen.
 */
public final class AccountRoute implements Function4 {
    public final AuthViewModel viewModel;
    public final HomeViewModel homeViewModel;
    public final NavHostController navController;
    public final MutableState showLoginDialog;

    public AccountRoute(AuthViewModel authViewModel, HomeViewModel homeViewModel, NavHostController navController, MutableState showLoginDialog) {
        this.viewModel = authViewModel;
        this.homeViewModel = homeViewModel;
        this.navController = navController;
        this.showLoginDialog = showLoginDialog;
    }

    /**
     * Erased Function4 entry point. It casts each argument to its Compose or navigation type and
     * unboxes the changed flags, so a wrong argument type fails with ClassCastException before
     * anything is composed. The result is always Unit.
     */
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Fills the remembered slots in a fixed order and then calls AccountScreen. The composer
     * matches remembered values by their position within each group, so the group keys and the
     * order of slots must stay the same across recompositions.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope composable, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        // A null parameter throws here, before any replace group is started or any trace event is
        // emitted.
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "it");
        // Trace start and the matching end at the bottom use the same isTraceInProgress check, so
        // with tracing off neither one runs.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1890367740, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:138)");
        }
        AuthViewModel authViewModel = this.viewModel;
        HomeViewModel homeViewModel = this.homeViewModel;
        composer.startReplaceGroup(-647023837);
        NavHostController navController = this.navController;
        // changedInstance compares the controller with the one recorded at this slot position and
        // then records it. A new NavHostController instance forces onBack to be rebuilt, so the
        // callback does not keep pointing at the old controller.
        boolean backKeysChanged = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (backKeysChanged || onBack == Composer.Companion.getEmpty()) {
            onBack = new NavigationAction(navController, 10);
            composer.updateRememberedValue(onBack);
        }
        // This slot sits inside the group opened for onBack, which stays open until the login
        // setter is stored, so the two share one replace group. The helper's result is compared by
        // identity with the composer's empty marker below.
        Object onLogin = HelpersKt.rememberValueOrEmpty(composer, -647021347);
        Object empty = Composer.Companion.getEmpty();
        MutableState showLoginDialog = this.showLoginDialog;
        // Only an empty slot triggers creation. A later, different showLoginDialog state is not
        // picked up by this setter.
        if (onLogin == empty) {
            onLogin = new FlagSetterLambda(showLoginDialog, 3);
            composer.updateRememberedValue(onLogin);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647018927);
        // Each navigation callback gets its own group and slot, so each one is checked and cached
        // on its own even though all of them depend on the same controller.
        boolean settingsKeysChanged = composer.changedInstance(navController);
        Object onOpenSettings = composer.rememberedValue();
        if (settingsKeysChanged || onOpenSettings == Composer.Companion.getEmpty()) {
            onOpenSettings = new NavigationAction(navController, 11);
            composer.updateRememberedValue(onOpenSettings);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647016164);
        boolean boardKeysChanged = composer.changedInstance(navController);
        Object onOpenBoard = composer.rememberedValue();
        if (boardKeysChanged || onOpenBoard == Composer.Companion.getEmpty()) {
            // DetailNavigation is used as a Function1, unlike the NavigationAction callbacks, and
            // goes to AccountScreen's only Function1 parameter.
            onOpenBoard = new DetailNavigation(navController, 3);
            composer.updateRememberedValue(onOpenBoard);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647012956);
        boolean vipKeysChanged = composer.changedInstance(navController);
        Object onOpenVip = composer.rememberedValue();
        if (vipKeysChanged || onOpenVip == Composer.Companion.getEmpty()) {
            onOpenVip = new NavigationAction(navController, 12);
            composer.updateRememberedValue(onOpenVip);
        }
        composer.endReplaceGroup();
        // 我的收藏 opens the collections screen.
        composer.startReplaceGroup(-647009871);
        boolean collectionsKeysChanged = composer.changedInstance(navController);
        Object onOpenCollections = composer.rememberedValue();
        if (collectionsKeysChanged || onOpenCollections == Composer.Companion.getEmpty()) {
            // Unlike the other callbacks, this one is an inline lambda that navigates straight to
            // the "collection" route string. That string must match a destination registered on
            // this controller, or navigate throws IllegalArgumentException.
            onOpenCollections = (Function0<Unit>) () -> {
                navController.navigate("collection");
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onOpenCollections);
        }
        composer.endReplaceGroup();
        // The five Function0 callbacks must stay in AccountScreen's parameter order, because
        // swapping two of them still compiles.
        AccountScreenKt.AccountScreen(authViewModel, homeViewModel, (Function0) onBack, (Function0) onLogin, (Function0) onOpenSettings, (Function1) onOpenBoard, (Function0) onOpenVip, (Function0) onOpenCollections, composer, 3144, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
