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
 * Composable body for the home route. It wires four callbacks into the home screen: a detail
 * opener, a preview opener, navigation to the search route and a login flow.
 */
public final class HomeContent implements Function4 {
    public final MutableState selectedWallpaper;
    public final HomeViewModel viewModel;
    public final NavHostController navigator;
    public final State uiState;
    public final MutableState showPreviewModal;
    public final MutableState showLoginDialog;

    public HomeContent(HomeViewModel viewModel, NavHostController navigator, State uiState, MutableState selectedWallpaper, MutableState showPreviewModal, MutableState showLoginDialog) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.uiState = uiState;
        this.selectedWallpaper = selectedWallpaper;
        this.showPreviewModal = showPreviewModal;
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
        boolean detailKeysChanged = composer.changedInstance(navigator);
        Object onOpenDetail = composer.rememberedValue();
        // Rebuilt only when the navigator changes. The selectedWallpaper state is captured each time a new
        // dispatcher is built.
        if (detailKeysChanged || onOpenDetail == Composer.Companion.getEmpty()) { onOpenDetail = new LambdaDispatcher(1, navigator, selectedWallpaper); composer.updateRememberedValue(onOpenDetail); }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647087051);
        Object onOpenPreview = composer.rememberedValue();
        // No input is compared, so the StateSetter is created once and keeps the selectedWallpaper and
        // showPreviewModal states it was first given. Variant 0 stores the tapped item and sets
        // showPreviewModal to true.
        if (onOpenPreview == Composer.Companion.getEmpty()) { onOpenPreview = new StateSetter(selectedWallpaper, showPreviewModal, 0); composer.updateRememberedValue(onOpenPreview); }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647083961);
        boolean searchKeysChanged = composer.changedInstance(navigator);
        Object onNavigateToSearch = composer.rememberedValue();
        if (searchKeysChanged || onNavigateToSearch == Composer.Companion.getEmpty()) { onNavigateToSearch = new NavigationAction(navigator, 0); composer.updateRememberedValue(onNavigateToSearch); }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-647081281);
        // The single | makes both changed calls always run. Each call records its argument for the
        // next comparison, and skipping one would misalign later checks.
        boolean loginKeysChanged = composer.changed(uiState) | composer.changedInstance(navigator);
        Object onNavigateToLogin = composer.rememberedValue();
        if (loginKeysChanged || onNavigateToLogin == Composer.Companion.getEmpty()) {
            // Rebuilt when uiState or the navigator changes. showLoginDialog is captured as it stands
            // at that moment.
            onNavigateToLogin = new LoginFlowLambda(navigator, uiState, showLoginDialog, 2);
            composer.updateRememberedValue(onNavigateToLogin);
        }
        composer.endReplaceGroup();
        HomeScreenKt.HomeScreen(viewModel, state, (Function1) onOpenDetail, (Function1) onOpenPreview, (Function0) onNavigateToSearch, (Function0) onNavigateToLogin, composer, 3080);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
