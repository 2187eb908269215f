package app.navigation.screens;

import androidx.compose.runtime.MutableState;

import o4.g0;

import u2.k0_2;

public final class LoginStateCoroutine extends u4.i_2 implements c5.e_2 {
    public final k0_2 navigator;
    public final MutableState loginState;

    public LoginStateCoroutine(k0_2 navController, MutableState loginState, s4.e_2 continuation) {
        super(2, continuation);
        this.navigator = navController;
        this.loginState = loginState;
    }

    @Override
    public final s4.e_2 create(Object obj, s4.e_2 continuation) {
        return new LoginStateCoroutine(this.navigator, this.loginState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs to completion in this call; invokeSuspend has no suspension point.
        LoginStateCoroutine coroutine = (LoginStateCoroutine) create((n5.d0_2) coroutineScope, (s4.e_2) continuation);
        g0 unit = g0.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t4.a_2 suspended = t4.a_2.COROUTINE_SUSPENDED;
        o4.i_2.E2(result);
        MutableState loginState = this.loginState;
        // The flag is cleared before navigating, so a later run with the same state does not open
        // "login" again; a null value throws on unboxing.
        if ((Boolean) loginState.getValue()) {
            loginState.setValue(Boolean.FALSE);
            u2.v_2.n(this.navigator, "login", null, 6);
        }
        return g0.a;
    }
}
