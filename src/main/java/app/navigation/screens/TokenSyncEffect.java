/*
 * A suspend lambda that pushes the current AuthState token into HomeViewModel through updateToken
 * each time it runs. create copies the captured state and view model into a fresh instance, and
 * invoke runs its body straight away with Unit.
 */
package app.navigation.screens;

import androidx.compose.runtime.State;

import app.auth.AuthState;
import app.auth.HomeViewModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Effect that copies the token from the current auth state into the view model. It reads the state
 * once per run, so it only sees the value current at that moment.
 */
public final class TokenSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read through getValue when the lambda runs rather than captured as a value, so each run sees
     * the latest AuthState.
     */
    public final State state;
    public final HomeViewModel viewModel;

    public TokenSyncEffect(State state, HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TokenSyncEffect(state, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a fresh instance on every call. invokeSuspend has no suspension point, so
        // the work finishes before invoke returns.
        TokenSyncEffect effect = (TokenSyncEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke passes Unit, so this never throws on that path; a failure result from a resume
        // would be rethrown.
        ResultKt.throwOnFailure(result);
        // The cast assumes the State holds an AuthState; any other value throws
        // ClassCastException.
        String token = ((AuthState) state.getValue()).token;
        // A null token is not forwarded, so the view model keeps whatever token it already held.
        if (token != null) {
            viewModel.updateToken(token);
        }
        return Unit.INSTANCE;
    }
}
