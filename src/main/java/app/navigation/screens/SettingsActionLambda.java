/*
 * Three no-argument callbacks sharing six slots, chosen by constructor: variant 0 delegates to
 * JingAppKt.handleBackPress, variant 1 starts a DetailDownloadJob on the IO dispatcher when the
 * user is logged in with a token, and variant 2 validates a password-change form before calling
 * onSubmit. Each constructor fixes its variant and decides what first, state and second to fifth
 * hold, so the casts in invoke depend on that pairing.
 */
package app.navigation.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.auth.AuthState;

import com.prisanex.rn.data.model.WallpaperItem;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.ui.screens.DetailDownloadJob;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsActionLambda implements Function0 {
    public final int variant;
    public final Object first;
    /**
     * Holds the current password (variant 2), the download result state (1) or the preview-modal
     * state (0).
     */
    public final MutableState state;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SettingsActionLambda(Function2 onSubmit, MutableState currentPassword, MutableState errorState, MutableState newPassword, MutableState confirmPassword, MutableState submittingState) {
        this.variant = 2;
        this.first = onSubmit;
        this.state = currentPassword;
        this.second = errorState;
        this.third = newPassword;
        this.fourth = confirmPassword;
        this.fifth = submittingState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                JingAppKt.handleBackPress((NavHostController) this.first, (Context) this.fifth, this.state, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth);
                return unit;
            case 1:
                AuthState authState = (AuthState) this.first;
                Function0 onLoginRequired = (Function0) this.second;
                CoroutineScope scope = (CoroutineScope) this.third;
                // Both a logged-in flag and a non-null token are required; if either is missing
                // the user is sent to login instead.
                if (!authState.isLoggedIn || authState.token == null) {
                    onLoginRequired.invoke();
                } else {
                    // Dispatchers.getIO() runs the job off the main thread; the job also receives
                    // the scope and the result state.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DetailDownloadJob(authState, (WallpaperItem) this.fourth, (Context) this.fifth, scope, this.state, null));
                }
                return unit;
            default:
                Function2 onSubmit = (Function2) this.first;
                MutableState errorState = (MutableState) this.second;
                State newPassword = (MutableState) this.third;
                State confirmPassword = (MutableState) this.fourth;
                MutableState submittingState = (MutableState) this.fifth;
                State currentPassword = this.state;
                // Checks run in a fixed order and stop at the first failure: empty current
                // password, then a new password shorter than 6 UTF-16 units, then a new password
                // unequal to the confirmation; for new 12345 the length message wins even if the
                // confirmation matches.
                if (((String) currentPassword.getValue()).length() == 0) {
                    errorState.setValue("\u8bf7\u8f93\u5165\u5f53\u524d\u5bc6\u7801");
                } else if (((String) newPassword.getValue()).length() < 6) {
                    errorState.setValue("\u65b0\u5bc6\u7801\u81f3\u5c116\u4f4d");
                } else if (Intrinsics.areEqual((String) newPassword.getValue(), (String) confirmPassword.getValue())) {
                    // submittingState goes true before onSubmit is called with the current and new
                    // passwords, so it is already set during that call.
                    submittingState.setValue(Boolean.TRUE);
                    onSubmit.invoke((String) currentPassword.getValue(), (String) newPassword.getValue());
                } else {
                    errorState.setValue("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4");
                }
                return unit;
        }
    }

    public SettingsActionLambda(AuthState authState, Function0 onLoginRequired, CoroutineScope scope, WallpaperItem item, Context context, MutableState resultState) {
        this.variant = 1;
        this.first = authState;
        this.second = onLoginRequired;
        this.third = scope;
        this.fourth = item;
        this.fifth = context;
        this.state = resultState;
    }

    /**
     * The context goes into fifth and the four states into state and second to fourth, in the
     * argument order handleBackPress receives in variant 0.
     */
    public SettingsActionLambda(NavHostController navController, Context context, MutableState showPreviewModal, MutableState selectedWallpaper, MutableState lastBackPressTime, MutableState showExitToast) {
        this.variant = 0;
        this.first = navController;
        this.fifth = context;
        this.state = showPreviewModal;
        this.second = selectedWallpaper;
        this.third = lastBackPressTime;
        this.fourth = showExitToast;
    }
}
