package app.navigation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.auth.AuthState;
import app.auth.HomeViewModel;
import app.ui.screens.HomeScreenKt;

import com.prisanex.rn.data.api.LambdaDispatcher;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable body for the home route. It wires four callbacks into the home screen: a search
 * dispatcher, an item selector, navigation to the search route and a login flow.
 */
public final class HomeContent implements Function4 {
    public final MutableState query;
    public final HomeViewModel viewModel;
    public final NavHostController navigator;
    public final State uiState;
    public final MutableState selectedItem;
    public final MutableState showDialog;

    public HomeContent(HomeViewModel viewModel, NavHostController navigator, State uiState, MutableState query, MutableState selectedItem, MutableState showDialog) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.uiState = uiState;
        this.query = query;
        this.selectedItem = selectedItem;
        this.showDialog = showDialog;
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
            ComposerKt.traceEventStart(1092676447, changed, -1, "com.prisanex.rn.ui.JingApp.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JingApp.kt:104)");
        }
        HomeViewModel viewModel = this.viewModel;
        // Reading the State during composition subscribes this body to auth changes, so the home
        // screen is recomposed with the new state.
        AuthState state = ((AuthState) uiState.getValue());
        composer.startReplaceGroup(-647091607);
        boolean onSearch = composer.changedInstance(navigator);
        Object it = composer.rememberedValue();
        // Rebuilt only when the navigator changes. The query state is captured each time a new
        // dispatcher is built.
        if (onSearch || it == Composer.Companion.getEmpty()) { it = new LambdaDispatcher(1, navigator, query); composer.updateRememberedValue(it); }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647087051);
        Object it2 = composer.rememberedValue();
        // No input is compared, so the StateSetter is created once and keeps the query and
        // selectedItem states it was first given. Variant 0 stores the tapped item and sets
        // selectedItem to true.
        if (it2 == Composer.Companion.getEmpty()) { it2 = new StateSetter(query, selectedItem, 0); composer.updateRememberedValue(it2); }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647083961);
        boolean onSearchNav = composer.changedInstance(navigator);
        Object it3 = composer.rememberedValue();
        if (onSearchNav || it3 == Composer.Companion.getEmpty()) { it3 = new NavigationAction(navigator, 0); composer.updateRememberedValue(it3); }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647081281);
        // The single | makes both changed calls always run. Each call records its argument for the
        // next comparison, and skipping one would misalign later checks.
        boolean onLogin = composer.changed(uiState) | composer.changedInstance(navigator);
        Object it4 = composer.rememberedValue();
        if (onLogin || it4 == Composer.Companion.getEmpty()) {
            // Rebuilt when uiState or the navigator changes. showDialog is captured as it stands
            // at that moment.
            it4 = new LoginFlowLambda(navigator, uiState, showDialog, 2);
            composer.updateRememberedValue(it4);
        }
        composer.endReplaceGroup();
        HomeScreenKt.HomeScreen(viewModel, state, (Function1) it, (Function1) it2, (Function0) it3, (Function0) it4, composer, 3080);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
