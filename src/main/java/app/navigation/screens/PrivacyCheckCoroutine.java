/*
 * Coroutine body that reads the persisted privacy flag and raises one of two states: if app_prefs
 * has no true privacy_accepted it sets privacyDialogState true, otherwise privacyAcceptedState
 * true. Neither state is set false here, and the work runs synchronously inside invoke, since
 * invokeSuspend never suspends. LoginFlowLambda variant 1 writes the same key and flips the states
 * the other way once the user accepts.
 */
package app.navigation.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PrivacyCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState privacyDialogState;
    public final MutableState privacyAcceptedState;

    public PrivacyCheckCoroutine(Context context, MutableState privacyDialogState, MutableState privacyAcceptedState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.privacyDialogState = privacyDialogState;
        this.privacyAcceptedState = privacyAcceptedState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrivacyCheckCoroutine(this.context, this.privacyDialogState, this.privacyAcceptedState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        PrivacyCheckCoroutine coroutine = (PrivacyCheckCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A missing key reads as false, so with no stored value the dialog state is raised.
        if (!this.context.getSharedPreferences("app_prefs", 0).getBoolean("privacy_accepted", false)) {
            this.privacyDialogState.setValue(Boolean.TRUE);
        } else {
            this.privacyAcceptedState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
