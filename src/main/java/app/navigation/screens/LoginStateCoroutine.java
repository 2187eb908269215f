/*
 * Coroutine body that turns a pending-login flag into a single navigation to the login route: if
 * loginState holds true it resets it to false and navigates, otherwise it does nothing. invoke
 * builds a fresh instance through create and runs invokeSuspend directly, which has no suspension
 * point.
 */
package app.navigation.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController navigator;
    public final MutableState loginState;

    public LoginStateCoroutine(NavHostController navController, MutableState loginState, Continuation continuation) {
        super(2, continuation);
        this.navigator = navController;
        this.loginState = loginState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoginStateCoroutine(this.navigator, this.loginState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoginStateCoroutine coroutine = (LoginStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        MutableState loginState = this.loginState;
        if ((Boolean) loginState.getValue()) {
            // Clearing the flag before navigating means a later run with the same state does not
            // navigate a second time.
            loginState.setValue(Boolean.FALSE);
            this.navigator.navigate("login");
        }
        return Unit.INSTANCE;
    }
}
