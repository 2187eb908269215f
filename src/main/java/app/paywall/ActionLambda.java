/*
 * Bundles several UI actions into one Function0: variant picks the action that invoke runs, and
 * scope and state1 to state3 are cast to the types that action needs. Variants 0 to 2 launch a
 * coroutine in the captured CoroutineScope and hand it the captured states and view model. Any
 * other variant checks a nickname, then either writes an error message or sets saving and passes
 * the trimmed name to a callback. A variant paired with the wrong field types fails with
 * ClassCastException only when invoke runs.
 */
package app.paywall;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.auth.AuthViewModel;
import app.auth.HomeViewModel;
import app.ui.screens.ScrollToTopCoroutine;
import app.ui.screens.WechatUnbindTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ActionLambda implements Function0 {
    // Selects which captured action this instance runs
    public final int variant;
    /**
     * A CoroutineScope for variants 0 to 2; the confirm callback, a Function1, for the nickname
     * variant.
     */
    public final Object scope;
    public final Object state1;
    public final Object state2;
    public final Object state3;

    public ActionLambda(Object scope, Object state1, Object state2, Object state3, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                MutableState state = (MutableState) this.state1;
                MutableState flag = (MutableState) this.state2;
                HomeViewModel viewModel = (HomeViewModel) this.state3;
                // state is reset to null and flag set to true at once, before the coroutine is
                // even scheduled; ViewModelTask then gets these same two MutableState objects.
                state.setValue(null);
                flag.setValue(Boolean.TRUE);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(viewModel, state, flag, null));
                return unit;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                AuthViewModel viewModel = (AuthViewModel) this.state3;
                MutableState state = (MutableState) this.state1;
                MutableState flag = (MutableState) this.state2;
                // Unlike variant 0, neither state is written here; both go to WechatUnbindTask as
                // they are.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WechatUnbindTask(viewModel, state, flag, null));
                return unit;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                PagerState pagerState = (PagerState) this.state1;
                LazyStaggeredGridState gridState = (LazyStaggeredGridState) this.state2;
                HomeViewModel viewModel = (HomeViewModel) this.state3;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToTopCoroutine(pagerState, gridState, viewModel, null));
                return unit;
            }
            default: {
                Function1 onConfirm = (Function1) this.scope;
                State nickname = (MutableState) this.state1;
                MutableState error = (MutableState) this.state2;
                MutableState saving = (MutableState) this.state3;
                String message;
                // Checks run in order and the first failure wins: blank, then trimmed length under
                // 2, then over 12. Example: "  a " trims to "a" (length 1) and gets the second
                // message, while " abcd " trims to "abcd" (length 4) and passes.
                if (StringsKt.isBlank((String) nickname.getValue())) {
                    message = "\u6635\u79f0\u4e0d\u80fd\u4e3a\u7a7a";
                } else if (StringsKt.trim((String) nickname.getValue()).toString().length() < 2) {
                    message = "\u6635\u79f0\u81f3\u5c112\u4e2a\u5b57\u7b26";
                } else {
                    // Length counts UTF-16 chars of the trimmed text, so 12 passes and 13 fails.
                    // On success saving goes true before onConfirm runs, and error is not written.
                    if (StringsKt.trim((String) nickname.getValue()).toString().length() <= 12) {
                        saving.setValue(Boolean.TRUE);
                        onConfirm.invoke(StringsKt.trim((String) nickname.getValue()).toString());
                        return unit;
                    }
                    message = "\u6635\u79f0\u6700\u591a12\u4e2a\u5b57\u7b26";
                }
                error.setValue(message);
                return unit;
            }
        }
    }

    /**
     * Fixes variant 1 and takes the view model second, unlike the five-argument constructor; the
     * last two arguments fill state1 and state2.
     */
    public ActionLambda(CoroutineScope scope, AuthViewModel state3, MutableState state1, MutableState state2) {
        this.variant = 1;
        this.scope = scope;
        this.state3 = state3;
        this.state1 = state1;
        this.state2 = state2;
    }
}
