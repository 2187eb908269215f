package app.navigation.screens;

import androidx.compose.runtime.State;

import app.auth.AuthState;
import app.auth.AuthViewModel2;

import o4.g0;

/**
 * Effect that copies the token from the current auth state into the view model. It reads the state
 * once per run, so it only sees the value current at that moment.
 */
public final class SearchEffect extends u4.i_2 implements c5.e_2 {
    public final State state;
    public final AuthViewModel2 viewModel;

    public SearchEffect(State state, AuthViewModel2 viewModel, s4.e_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final s4.e_2 create(Object value, s4.e_2 continuation) {
        return new SearchEffect(state, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a fresh instance on every call. invokeSuspend has no suspension point, so
        // the work finishes before invoke returns.
        SearchEffect search = (SearchEffect) create((n5.d0_2) scope, (s4.e_2) continuation);
        g0 unit = g0.a;
        search.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = t4.a_2.COROUTINE_SUSPENDED;
        o4.i_2.E2(result);
        String token = ((AuthState) state.getValue()).token;
        // A null token is not forwarded, so the view model keeps whatever token it already held.
        if (token != null) {
            viewModel.updateToken(token);
        }
        return g0.a;
    }
}
