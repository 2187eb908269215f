/*
 * Packs several click handlers into one Function0, choosing the behaviour by mode and reading its
 * inputs from five untyped slots. Modes 0 and 1 launch a coroutine in the CoroutineScope held in
 * arg0. Modes 2 and 3 clear a pending item, then either select the item or call a fallback
 * callback. Any other mode checks two text states before calling a Function2. A slot's meaning
 * depends on the mode, so the constructor used must match what invoke casts.
 */
package app.paywall;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.auth.AuthState;
import app.auth.AuthViewModel;
import app.auth.HomeViewModel;
import app.auth.HomeFolder;
import app.ui.screens.DeleteAccountCoroutine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.prisanex.rn.data.model.WallpaperItem;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DialogActionTask implements Function0 {
    /**
     * Selects the branch in invoke. 0 to 3 have their own cases, and every other value takes the
     * default branch.
     */
    public final int mode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * General constructor: the caller picks the mode and must put values in the slots that branch
     * casts, otherwise invoke throws ClassCastException.
     */
    public DialogActionTask(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke() {
        // Every branch returns the same Unit.INSTANCE, whatever the outcome.
        Unit result = Unit.INSTANCE;
        // Local copies of the five slots, cast differently by each branch.
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (this.mode) {
            case 0:
                // Mode 0 only builds an AddWallpaperToFolderAction from slots 1 to 4 and hands it
                // to BuildersKt.launch. No state is touched here.
                BuildersKt.launch((CoroutineScope) arg0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddWallpaperToFolderAction((HomeViewModel) arg1, (HomeFolder) arg2, (WallpaperItem) arg3, (Function0) arg4, null));
                break;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) arg0;
                MutableState loading = (MutableState) arg1;
                // The loading flag is set here, synchronously, before the launch. The same
                // state is then passed on to DeleteAccountCoroutine.
                loading.setValue(Boolean.TRUE);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAccountCoroutine((AuthViewModel) arg2, loading, (MutableState) arg3, (MutableState) arg4, null));
                break;
            case 2:
                AuthState authState = (AuthState) arg0;
                MutableState pendingItem = (MutableState) arg1;
                MutableState selectedItem = (MutableState) arg2;
                // Cleared before the check, so the pending item is dropped on both paths.
                pendingItem.setValue(null);
                // Example: when logged in, arg3 becomes the selected item. When logged out,
                // selectedItem is left as it was and the arg4 callback runs instead.
                if (authState.isLoggedIn) {
                    selectedItem.setValue((WallpaperItem) arg3);
                    break;
                } else {
                    ((Function0) arg4).invoke();
                    break;
                }
            case 3:
                MutableState pendingState = (MutableState) arg0;
                MutableState selectedState = (MutableState) arg2;
                pendingState.setValue(null);
                // Decides on the view model's session token, not on an AuthState. A null token
                // calls the fallback, and any non-null token selects the item.
                if (((HomeViewModel) arg1).session.token == null) {
                    ((Function0) arg4).invoke();
                    break;
                } else {
                    selectedState.setValue((WallpaperItem) arg3);
                    break;
                }
            default:
                // Validation order matters: the length-11 check on arg1 runs first, then the
                // length-6 check on arg3. Only one message is written to arg2 per click. The
                // loading flag in arg4 is raised before the Function2 is called with both strings.
                if (((String) ((State) arg1).getValue()).length() != 11) {
                    ((MutableState) arg2).setValue("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                    break;
                } else if (((String) ((State) arg3).getValue()).length() != 6) {
                    ((MutableState) arg2).setValue("\u8bf7\u8f93\u51656\u4f4d\u9a8c\u8bc1\u7801");
                    break;
                } else {
                    ((MutableState) arg4).setValue(Boolean.TRUE);
                    ((Function2) arg0).invoke((String) ((State) arg1).getValue(), (String) ((State) arg3).getValue());
                    break;
                }
        }
        return result;
    }

    /**
     * Fixes mode 2. authState goes to arg0, pendingItem to arg1 and selectedItem to arg2, matching
     * the casts in case 2.
     */
    public DialogActionTask(AuthState authState, Function0 callback, WallpaperItem item, MutableState pendingItem, MutableState selectedItem) {
        this.mode = 2;
        this.arg0 = authState;
        this.arg4 = callback;
        this.arg3 = item;
        this.arg1 = pendingItem;
        this.arg2 = selectedItem;
    }

    /**
     * Fixes mode 3. pendingItem goes to arg0 and the view model to arg1, the reverse of mode 2's
     * layout, because case 3 casts them that way.
     */
    public DialogActionTask(HomeViewModel viewModel, Function0 callback, WallpaperItem item, MutableState pendingItem, MutableState selectedItem) {
        this.mode = 3;
        this.arg1 = viewModel;
        this.arg4 = callback;
        this.arg3 = item;
        this.arg0 = pendingItem;
        this.arg2 = selectedItem;
    }
}
