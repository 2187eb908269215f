package app.navigation.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.auth.AuthState;

import com.prisanex.rn.data.model.WallpaperItem;

import n5.n0_2;

import o4.g0;

import app.ui.screens.LikeToggleCoroutine;

import u2.k0_2;

/**
 * One callback whose behavior is chosen by variant; each constructor fixes the variant and what
 * the Object fields hold.
 */
public final class SettingsActionLambda implements c5.a_2 {
    public final int variant;
    public final Object first;
    public final MutableState state;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public SettingsActionLambda(c5.e_2 onSubmit, MutableState currentPassword, MutableState errorState, MutableState newPassword, MutableState confirmPassword, MutableState submittingState) {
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
        g0 unit = g0.a;
        switch (this.variant) {
            case 0:
                // Fields are passed in a different order from the constructor parameters: context
                // sits in fifth and the first state in state.
                JingAppKt.handleBackPress((k0_2) this.first, (Context) this.fifth, this.state, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth);
                return unit;
            case 1:
                AuthState authState = (AuthState) this.first;
                c5.a_2 onLoginRequired = (c5.a_2) this.second;
                n5.d0_2 scope = (n5.d0_2) this.third;
                // Login is required unless the user is logged in and a token is present.
                if (!authState.isLoggedIn || authState.token == null) {
                    onLoginRequired.invoke();
                } else {
                    t5.e_2 dispatcher = n0_2.a;
                    o4.i_2.r1(scope, t5.d_2.a, null, new LikeToggleCoroutine(authState, (WallpaperItem) this.fourth, (Context) this.fifth, scope, this.state, null), 2);
                }
                return unit;
            default:
                c5.e_2 onSubmit = (c5.e_2) this.first;
                MutableState errorState = (MutableState) this.second;
                State newPassword = (MutableState) this.third;
                State confirmPassword = (MutableState) this.fourth;
                MutableState submittingState = (MutableState) this.fifth;
                State currentPassword = this.state;
                // Checks run in order and only the first failure is shown: empty current password,
                // new password under 6 characters, then the confirmation check.
                if (((String) currentPassword.getValue()).length() == 0) {
                    errorState.setValue("\u8bf7\u8f93\u5165\u5f53\u524d\u5bc6\u7801");
                } else if (((String) newPassword.getValue()).length() < 6) {
                    errorState.setValue("\u65b0\u5bc6\u7801\u81f3\u5c116\u4f4d");
                } else if (o4.i_2.o((String) newPassword.getValue(), (String) confirmPassword.getValue())) {
                    // Submitting is set before onSubmit runs; errorState is not cleared on this
                    // path.
                    submittingState.setValue(Boolean.TRUE);
                    onSubmit.invoke((String) currentPassword.getValue(), (String) newPassword.getValue());
                } else {
                    errorState.setValue("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4");
                }
                return unit;
        }
    }

    /**
     * Variant 1, the like toggle: fifth holds the context and state receives the result state.
     */
    public SettingsActionLambda(AuthState authState, c5.a_2 onLoginRequired, n5.d0_2 scope, WallpaperItem item, Context context, MutableState resultState) {
        this.variant = 1;
        this.first = authState;
        this.second = onLoginRequired;
        this.third = scope;
        this.fourth = item;
        this.fifth = context;
        this.state = resultState;
    }

    /**
     * Variant 0 stores the back-press arguments; invoke reorders them when calling
     * handleBackPress.
     */
    public SettingsActionLambda(k0_2 navController, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.variant = 0;
        this.first = navController;
        this.fifth = context;
        this.state = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
    }
}
