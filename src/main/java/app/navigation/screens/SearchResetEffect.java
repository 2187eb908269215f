package app.navigation.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.m0_2;

import app.auth.AuthState;
import app.auth.AuthViewModel2;
import app.auth.ClearDiskCacheJob;
import app.auth.ClearLikesAction;
import app.auth.FolderViewModel;
import app.auth.LikeViewModel;
import app.auth.WallpaperViewModel;

import o4.g0;

/**
 * Effect that clears the wallpaper disk cache, folders and likes once the user moves from logged
 * in to logged out. exitPending holds the login flag seen on the previous run.
 */
public final class SearchResetEffect extends u4.i_2 implements c5.e_2 {
    public final AuthViewModel2 viewModel;
    public final State uiState;
    public final MutableState exitPending;

    public SearchResetEffect(AuthViewModel2 viewModel, State uiState, MutableState exitPending, s4.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.exitPending = exitPending;
    }

    @Override
    public final s4.e_2 create(Object value, s4.e_2 continuation) {
        return new SearchResetEffect(viewModel, uiState, exitPending, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SearchResetEffect searchReset = (SearchResetEffect) create((n5.d0_2) scope, (s4.e_2) continuation);
        g0 unit = g0.a;
        searchReset.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = t4.a_2.COROUTINE_SUSPENDED;
        o4.i_2.E2(result);
        // Was logged in before and is logged out now: reset the user's data.
        if (!((AuthState) uiState.getValue()).isLoggedIn && ((Boolean) exitPending.getValue()).booleanValue()) {
            AuthViewModel2 vm = viewModel;
            WallpaperViewModel wallpaperViewModel = vm.wallpaperViewModel;
            // Cache and like clearing are launched in each view model's own scope, so they may
            // finish after this method returns. The folder state is reset right here.
            o4.i_2.r1(m0_2.f(wallpaperViewModel), null, null, new ClearDiskCacheJob(wallpaperViewModel, null), 3);
            FolderViewModel folderViewModel = vm.folderViewModel;
            folderViewModel.folders.i(p4.v_2.a);
            folderViewModel.wallpaperIds.i(p4.x_2.a);
            LikeViewModel likeViewModel = vm.likeViewModel;
            o4.i_2.r1(m0_2.f(likeViewModel), null, null, new ClearLikesAction(likeViewModel, null), 3);
        }
        // This is stored after the check so the next run compares against this run's state. A
        // logged-out run with false stored does nothing, so the reset fires once per logout.
        exitPending.setValue(Boolean.valueOf(((AuthState) uiState.getValue()).isLoggedIn));
        return g0.a;
    }
}
