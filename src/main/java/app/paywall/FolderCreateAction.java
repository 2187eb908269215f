/*
 * Wraps three click handlers in one Function0, picked by the mode that each constructor fixes.
 * Mode 0 checks an input and a loading flag, sets loading, clears the error, then launches
 * CreateFolderAction. Mode 1 passes its states and the current input to
 * SearchScreenKt.startSearch. Mode 2 sets loading and launches a coroutine once both the input
 * value and a string are non-null. The Object fields hold different types per mode, so invoke
 * casts them by mode.
 */
package app.paywall;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.auth.HomeViewModel;
import app.ui.screens.SearchScreenKt;
import app.ui.screens.VipScreenKt;

import kotlin.jvm.functions.Function0;

import com.prisanex.rn.data.model.WallpaperItem;
import com.prisanex.rn.ui.screens.AlipayPaymentAction;

import io.ktor.client.HttpClient;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FolderCreateAction implements Function0 {
    /**
     * Set to 0, 1 or 2 by the constructors. invoke treats any value other than 0 and 1 as mode 2.
     */
    public final int mode;
    public final CoroutineScope scope;
    public final MutableState input;
    public final MutableState loading;
    public final MutableState errorState;
    public final Object payload;
    public final Object dependency;
    public final Object callback;
    public final Object extra;

    /**
     * Mode 0, as built by CreateButtonSlot. extra holds the showCreateDialog state, which is
     * passed on to CreateFolderAction.
     */
    public FolderCreateAction(MutableState input, MutableState loading, MutableState errorState, MutableState extra, WallpaperItem payload, HomeViewModel dependency, Function0 callback, CoroutineScope scope) {
        this.mode = 0;
        this.scope = scope;
        this.input = input;
        this.loading = loading;
        this.errorState = errorState;
        this.payload = payload;
        this.dependency = dependency;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Mode 1: payload is a SnapshotStateList, dependency a Context, and callback a MutableState
     * rather than a function. All of them go to startSearch.
     */
    public FolderCreateAction(MutableState input, CoroutineScope scope, MutableState loading, MutableState errorState, SnapshotStateList payload, Context dependency, MutableState extra, MutableState callback) {
        this.mode = 1;
        this.input = input;
        this.scope = scope;
        this.loading = loading;
        this.errorState = errorState;
        this.payload = payload;
        this.dependency = dependency;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Mode 2: extra is a String that must be non-null before invoke acts. payload, dependency and
     * callback hold the HttpClient, the Json and the Context.
     */
    public FolderCreateAction(String extra, CoroutineScope scope, MutableState input, MutableState loading, HttpClient payload, Json dependency, Context callback, MutableState errorState) {
        this.mode = 2;
        this.extra = extra;
        this.scope = scope;
        this.input = input;
        this.loading = loading;
        this.payload = payload;
        this.dependency = dependency;
        this.callback = callback;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        int i = this.mode;
        MutableState input = this.input;
        MutableState loading = this.loading;
        Object callback = this.callback;
        Object dependency = this.dependency;
        Object payload = this.payload;
        Object extra = this.extra;
        switch (i) {
            case 0:
                // Guard: nothing happens when the input is blank or loading is already true.
                // Repeated taps while a request is running are therefore ignored.
                if (!StringsKt.isBlank((String) input.getValue()) && !((Boolean) loading.getValue()).booleanValue()) {
                    loading.setValue(Boolean.TRUE);
                    MutableState errorState = this.errorState;
                    // Cleared only after the guard passes, so a rejected tap leaves any earlier
                    // error message in place.
                    errorState.setValue(null);
                    // The coroutine receives loading and errorState to report its outcome, because
                    // this method does not reset loading itself.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateFolderAction((WallpaperItem) payload, (HomeViewModel) dependency, (Function0) callback, input, (MutableState) extra, loading, errorState, null));
                    break;
                }
                break;
            case 1:
                // No blank or loading guard here. The query is the input's value read at click
                // time, and the input state is passed alongside it.
                SearchScreenKt.startSearch((Context) dependency, loading, this.errorState, input, (MutableState) extra, (MutableState) callback, (SnapshotStateList) payload, (String) input.getValue(), scope);
                break;
            default:
                String str = (String) extra;
                HttpClient httpClient = (HttpClient) payload;
                Json json = (Json) dependency;
                Context context = (Context) callback;
                MutableState errorState = this.errorState;
                HttpClient defaultClient = VipScreenKt.httpClient;
                // Only null blocks the launch, so an empty but non-null input still passes. If
                // either value is null, nothing changes and loading stays as it was.
                if ((String) input.getValue() != null && str != null) {
                    // Raised synchronously on the click, before the coroutine starts.
                    loading.setValue(Boolean.TRUE);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlipayPaymentAction(httpClient, str, json, context, input, errorState, loading, null));
                }
                break;
        }
        return result;
    }
}
