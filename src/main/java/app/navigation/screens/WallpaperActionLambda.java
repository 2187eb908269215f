/*
 * Four no-argument actions for wallpaper screens, chosen by variant: 0 finishes a drag gesture and
 * may trigger the back handling, 1 and the default start a job when a login token exists, and 2
 * sends the login request after checking agreement. Each constructor stores its objects into the
 * shared slots, so the casts in invoke rely on the variant matching the constructor: the
 * state-first constructor fixes 2, the drag constructor fixes 0, and the eight-argument one takes
 * its variant from the caller.
 */
package app.navigation.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.auth.AuthState;
import app.auth.AuthViewModel;
import app.auth.HomeViewModel;

import com.prisanex.rn.data.model.WallpaperItem;
import com.prisanex.rn.util.WechatLoginHelper;

import kotlin.Unit;

import app.ui.screens.StartDownloadJob;
import app.ui.screens.WallpaperDetailLoader;
import app.ui.screens.WechatLoginCallback;

import androidx.navigation.NavHostController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class WallpaperActionLambda implements Function0 {
    public final int variant;
    /**
     * Drag amount (0), a selection cleared before loading (1 and default) or the agreement flag
     * (2).
     */
    public final MutableState state;
    /**
     * Preview-modal state (0), the job's result state (1 and default) or the message state (2).
     */
    public final MutableState resultState;
    public final Object first;
    public final Object second;
    public final Context context;
    public final Object third;
    public final Object fourth;

    public WallpaperActionLambda(MutableState agreedState, MutableState messageState, MutableState loadingState, CoroutineScope scope, Context context, AuthViewModel viewModel, Function0 onLoginSuccess) {
        this.variant = 2;
        this.state = agreedState;
        this.resultState = messageState;
        this.first = loadingState;
        this.second = scope;
        this.context = context;
        this.third = viewModel;
        this.fourth = onLoginSuccess;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        MutableState state = this.state;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    NavHostController navController = (NavHostController) fourth;
                    Context context = this.context;
                    MutableState showPreviewModal = this.resultState;
                    MutableState selectedWallpaper = (MutableState) first;
                    MutableState lastBackPressTime = (MutableState) second;
                    MutableState showExitToast = (MutableState) third;
                    // Strictly greater than 40: an accumulated 41.5 triggers the back handling
                    // while 40.0 or 35 does not, and in every case the amount is reset to 0 so the
                    // next drag starts fresh.
                    if (((Number) state.getValue()).floatValue() > 40.0F) {
                        JingAppKt.handleBackPress(navController, context, showPreviewModal, selectedWallpaper, lastBackPressTime, showExitToast);
                    }
                    state.setValue(0.0F);
                    return unit;
                }
            case 1:
                {
                    AuthState authState = (AuthState) first;
                    Function0 onLoginRequired = (Function0) second;
                    CoroutineScope scope = (CoroutineScope) third;
                    WallpaperItem item = (WallpaperItem) fourth;
                    Context context = this.context;
                    MutableState resultState = this.resultState;
                    // The selection is cleared before the login check, so it is null even when the
                    // user is sent to login.
                    state.setValue(null);
                    if (authState.isLoggedIn && authState.token != null) {
                        // EmptyCoroutineContext leaves the job on the scope's own dispatcher,
                        // unlike SettingsActionLambda variant 1, which adds Dispatchers.getIO().
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDownloadJob(authState, item, context, scope, resultState, null));
                    } else {
                        onLoginRequired.invoke();
                    }
                    return unit;
                }
            case 2:
                {
                    MutableState loadingState = (MutableState) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    Context context = this.context;
                    AuthViewModel viewModel = (AuthViewModel) third;
                    Function0 onLoginSuccess = (Function0) fourth;
                    boolean agreed = (Boolean) state.getValue();
                    MutableState resultState = this.resultState;
                    String message;
                    // Without agreement no request is sent and only the message state changes.
                    if (!agreed) {
                        message = "\u8bf7\u5148\u9605\u8bfb\u5e76\u540c\u610f\u7528\u6237\u534f\u8bae\u548c\u9690\u79c1\u653f\u7b56";
                    } else {
                        loadingState.setValue(Boolean.TRUE);
                        // Any previous message is cleared and loading raised before the request;
                        // the callback receives both states along with the scope, context and view
                        // model.
                        resultState.setValue(null);
                        try {
                            WechatLoginHelper.INSTANCE.sendLoginRequest(new WechatLoginCallback(scope, context, viewModel, onLoginSuccess, resultState, loadingState));
                            // A request sent without an exception returns here, skipping the
                            // message write below.
                            return unit;
                        } catch (Exception e) {
                            loadingState.setValue(Boolean.FALSE);
                            // The exception text is appended as is, so a null message gives the
                            // suffix null.
                            message = "\u5fae\u4fe1\u767b\u5f55\u5f02\u5e38: " + e.getMessage();
                        }
                    }
                    resultState.setValue(message);
                    return unit;
                }
            default:
                {
                    HomeViewModel store = (HomeViewModel) first;
                    Function0 onLoginRequired = (Function0) second;
                    CoroutineScope scope = (CoroutineScope) third;
                    WallpaperItem item = (WallpaperItem) fourth;
                    Context context = this.context;
                    MutableState resultState = this.resultState;
                    state.setValue(null);
                    // The token comes from the store's session rather than an AuthState; only a
                    // null token sends the user to login.
                    String token = store.session.token;
                    if (token == null) {
                        onLoginRequired.invoke();
                    } else {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperDetailLoader(token, item, context, scope, resultState, null));
                    }
                    return unit;
                }
        }
    }

    public WallpaperActionLambda(MutableState dragState, NavHostController navController, Context context, MutableState showPreviewModal, MutableState selectedWallpaper, MutableState lastBackPressTime, MutableState showExitToast) {
        this.variant = 0;
        this.state = dragState;
        this.fourth = navController;
        this.context = context;
        this.resultState = showPreviewModal;
        this.first = selectedWallpaper;
        this.second = lastBackPressTime;
        this.third = showExitToast;
    }

    /**
     * first must be an AuthState for variant 1 and a HomeViewModel for the default branch;
     * variants 0 and 2 cast these slots differently and are set by the other constructors.
     */
    public WallpaperActionLambda(Object first, Function0 onLoginRequired, CoroutineScope scope, MutableState state, WallpaperItem item, Context context, MutableState resultState, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = onLoginRequired;
        this.third = scope;
        this.state = state;
        this.fourth = item;
        this.context = context;
        this.resultState = resultState;
    }
}
