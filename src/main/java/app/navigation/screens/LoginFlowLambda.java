/*
 * Bundles several no-argument UI callbacks acting on up to three captured objects, picked by
 * variant. Variant 0 clears a flag and navigates to a wallpaper's detail route, 1 records privacy
 * acceptance in SharedPreferences, 2 and 4 branch on login status, 5 resets a search text, result
 * list and flag, 6 launches ClearSearchHistoryCoroutine, and the rest run an action only when two
 * flags are both false. The meaning of first, second and target depends on the variant, so each
 * constructor call must pair the right objects with its variant.
 */
package app.navigation.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.auth.AuthState;

import com.prisanex.rn.data.model.WallpaperItem;

import kotlin.Unit;

import app.ui.screens.ClearSearchHistoryCoroutine;


import androidx.navigation.NavHostController;
import androidx.navigation.NavController;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LoginFlowLambda implements Function0 {
    public final int variant;
    /**
     * first, second and target are cast per branch; an object of the wrong type for the variant
     * fails with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object target;

    /**
     * Fixes variant 5, so the three states are the search text, the result list and a flag, in
     * that order.
     */
    public LoginFlowLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 5;
        this.first = mutableState;
        this.second = mutableState2;
        this.target = mutableState3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // With no selected wallpaper the concatenation yields the route detail/null; with id 42 it
        // yields detail/42.
        Integer noId = null;
        switch (this.variant) {
            case 0:
                {
                    NavController navController = (NavHostController) this.target;
                    MutableState flagState = (MutableState) this.first;
                    State wallpaperState = (MutableState) this.second;
                    flagState.setValue(Boolean.FALSE);
                    WallpaperItem value = (WallpaperItem) wallpaperState.getValue();
                    navController.navigate("detail/" + (value != null ? Integer.valueOf(value.getId()) : noId),
                            new com.prisanex.rn.data.api.NavBuilderBlock(10));
                    return unit;
                }
            case 1:
                {
                    Context context = (Context) this.target;
                    MutableState dialogState = (MutableState) this.first;
                    MutableState agreedState = (MutableState) this.second;
                    // Mode 0 is Context.MODE_PRIVATE and apply writes asynchronously;
                    // privacy_accepted under app_prefs is the same key PrivacyCheckCoroutine reads
                    // to decide whether to show the dialog.
                    context.getSharedPreferences("app_prefs", 0).edit().putBoolean("privacy_accepted", true).apply();
                    dialogState.setValue(Boolean.FALSE);
                    agreedState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 2:
                {
                    NavHostController navController = (NavHostController) this.target;
                    State authStateHolder = (State) this.second;
                    MutableState loginPromptState = (MutableState) this.first;
                    // Logged-out users get a login prompt instead of the account route; the state
                    // must hold a non-null AuthState.
                    if (!((AuthState) authStateHolder.getValue()).isLoggedIn) {
                        loginPromptState.setValue(Boolean.TRUE);
                    } else {
                        navController.navigate("account");
                    }
                    return unit;
                }
            case 4:
                {
                    AuthState authState = (AuthState) this.target;
                    Function0 onLoginRequired = (Function0) this.second;
                    MutableState state = (MutableState) this.first;
                    // Same login gate as variant 2, but it calls the supplied callback instead of
                    // raising a prompt flag.
                    if (!authState.isLoggedIn) {
                        onLoginRequired.invoke();
                    } else {
                        state.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 5:
                {
                    MutableState textState = (MutableState) this.first;
                    MutableState listState = (MutableState) this.second;
                    MutableState flagState = (MutableState) this.target;
                    textState.setValue("");
                    listState.setValue(CollectionsKt.emptyList());
                    flagState.setValue(Boolean.FALSE);
                    return unit;
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) this.target;
                    Context context = (Context) this.second;
                    MutableState state = (MutableState) this.first;
                    // EmptyCoroutineContext keeps the scope's own dispatcher; the launched Job is
                    // not kept, so only the scope can cancel it.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearSearchHistoryCoroutine(context, state, null));
                    return unit;
                }
            // Reached by variant 3 and any other unlisted value; both flags must hold non-null
            // Booleans, and the action runs only when both are false.
            default:
                {
                    Function0 action = (Function0) this.target;
                    State firstFlag = (MutableState) this.first;
                    State secondFlag = (MutableState) this.second;
                    if (!(Boolean) firstFlag.getValue() && !(Boolean) secondFlag.getValue()) {
                        action.invoke();
                    }
                    return unit;
                }
        }
    }

    /**
     * Same slot layout as the next constructor, except that first is typed as MutableState.
     */
    public LoginFlowLambda(Object target, Object second, MutableState first, int variant) {
        this.variant = variant;
        this.target = target;
        this.second = second;
        this.first = first;
    }

    public LoginFlowLambda(Object target, Object first, Object second, int variant) {
        this.variant = variant;
        this.target = target;
        this.first = first;
        this.second = second;
    }
}
