package app.navigation.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import o4.g0;

public final class PrivacyCheckCoroutine extends u4.i_2 implements c5.e_2 {
    public final Context context;
    public final MutableState privacyDialogState;
    public final MutableState loggedInState;

    public PrivacyCheckCoroutine(Context context, MutableState privacyDialogState, MutableState loggedInState, s4.e_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.privacyDialogState = privacyDialogState;
        this.loggedInState = loggedInState;
    }

    @Override
    public final s4.e_2 create(Object obj, s4.e_2 continuation) {
        return new PrivacyCheckCoroutine(this.context, this.privacyDialogState, this.loggedInState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        PrivacyCheckCoroutine coroutine = (PrivacyCheckCoroutine) create((n5.d0_2) coroutineScope, (s4.e_2) continuation);
        g0 unit = g0.a;
        // invokeSuspend never suspends here, so its work is done before invoke returns unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t4.a_2 suspended = t4.a_2.COROUTINE_SUSPENDED;
        o4.i_2.E2(result);
        // The flag defaults to false, so the dialog shows until the agreement is stored under the
        // same key.
        if (!this.context.getSharedPreferences("jingscape_prefs", 0).getBoolean("privacy_agreed", false)) {
            this.privacyDialogState.setValue(Boolean.TRUE);
        } else {
            // Exactly one state is set true; neither is set false here.
            this.loggedInState.setValue(Boolean.TRUE);
        }
        return g0.a;
    }
}
