/*
 * Coroutine body that asks the wallpaper view model to refresh when the observed board list is
 * empty. create builds a fresh copy with the same state and view model, bound to a new
 * continuation. invoke runs that copy, and invokeSuspend makes the single check without ever
 * suspending.
 */
package app.ui.screens;

import androidx.compose.runtime.State;

import app.auth.WallpaperViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.List;
import kotlin.ResultKt;

public final class BoardEmptyRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperViewModel $viewModel;
    public final State $boardsState;

    public BoardEmptyRefreshEffect(State boardsState, WallpaperViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$boardsState = boardsState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BoardEmptyRefreshEffect(this.$boardsState, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BoardEmptyRefreshEffect)this.create(((CoroutineScope)scope), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        // The state's current value is read once and must be a List. A list holding, say, three
        // boards leaves the view model untouched.
        if(((List)this.$boardsState.getValue()).isEmpty()) {
            this.$viewModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
