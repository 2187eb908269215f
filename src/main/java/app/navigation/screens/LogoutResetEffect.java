/*
 * A suspend lambda that resets per-user data when the login flag in uiState goes from true to
 * false. Each run reads AuthState, compares it with the flag that the previous run stored in
 * exitPending, and then stores the current flag, so that MutableState carries the memory between
 * runs. create copies the three captured fields into a new instance for each start, and invoke
 * runs the body at once with Unit.
 */
package app.navigation.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

import app.auth.AuthState;
import app.auth.HomeViewModel;
import app.auth.ClearDiskCacheJob;
import app.auth.ClearLikesAction;
import app.auth.FolderViewModel;
import app.auth.LikeViewModel;
import app.auth.WallpaperViewModel;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Effect that clears the wallpaper disk cache, folders and likes once the user moves from logged
 * in to logged out. exitPending holds the login flag seen on the previous run.
 */
public final class LogoutResetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The wallpaperViewModel, folderViewModel and likeViewModel it holds are the ones that get
     * reset.
     */
    public final HomeViewModel viewModel;
    public final State uiState;
    /**
     * If it holds true when a run sees a logged-out state, that run resets; if it holds false, the
     * run does nothing.
     */
    public final MutableState exitPending;

    public LogoutResetEffect(HomeViewModel viewModel, State uiState, MutableState exitPending, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.exitPending = exitPending;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LogoutResetEffect(viewModel, uiState, exitPending, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope argument and keeps only the continuation.
        LogoutResetEffect effect = (LogoutResetEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so the reset and the store into exitPending
        // finish before invoke returns. Its return value is dropped and Unit is returned.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Was logged in before and is logged out now: reset the user's data.
        if (!((AuthState) uiState.getValue()).isLoggedIn && ((Boolean) exitPending.getValue()).booleanValue()) {
            HomeViewModel vm = viewModel;
            WallpaperViewModel wallpaperViewModel = vm.wallpaperViewModel;
            // Cache and like clearing are launched in each view model's own scope, so they may
            // finish after this method returns. The folder state is reset right here.
            BuildersKt.launch(ViewModelKt.getViewModelScope(wallpaperViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearDiskCacheJob(wallpaperViewModel, null));
            FolderViewModel folderViewModel = vm.folderViewModel;
            folderViewModel.clear();
            LikeViewModel likeViewModel = vm.likeViewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(likeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearLikesAction(likeViewModel, null));
            // The data layer drops the old token too (membership and allowance with it).
            vm.loadUser(null);
        }
        // This is stored after the check so the next run compares against this run's state. A
        // logged-out run with false stored does nothing, so the reset fires once per logout.
        exitPending.setValue(Boolean.valueOf(((AuthState) uiState.getValue()).isLoggedIn));
        return Unit.INSTANCE;
    }
}
