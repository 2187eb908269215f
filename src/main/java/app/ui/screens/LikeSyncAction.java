/*
 * Turns a click into a fire-and-forget coroutine. `invoke` reads the item's id, takes the like
 * view model from the home view model, and launches a `LikeSyncJob` in that view model's scope. It
 * then returns `Unit` at once without waiting for the job. Every `invoke` starts a new,
 * independent job, so repeated taps launch repeated syncs for the same id.
 */
package app.ui.screens;

import androidx.lifecycle.ViewModelKt;

import com.prisanex.rn.data.model.WallpaperItem;

import app.auth.LikeSyncJob;
import app.auth.HomeViewModel;
import app.auth.LikeViewModel;
import app.auth.WallpaperViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Both kinds behave the same: each launches LikeSyncJob for the item's id.
 */
public final class LikeSyncAction implements Function0 {
    public final int kind;
    /**
     * Only `likeViewModel` is taken from this view model. It is read on each invoke, so a
     * reassigned field would be picked up.
     */
    public final HomeViewModel $viewModel;
    public final WallpaperItem $wallpaperItem;

    /**
     * The constructor stores the references as given and performs no validation. A null item or
     * view model only fails later, when `invoke` dereferences it.
     */
    public LikeSyncAction(HomeViewModel viewModel, WallpaperItem wallpaperItem, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$wallpaperItem = wallpaperItem;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        HomeViewModel viewModel = this.$viewModel;
        WallpaperItem wallpaperItem = this.$wallpaperItem;
        switch (kind) {
            case 0: {
                // The id is read when invoked, not when the action was created.
                int id = wallpaperItem.getId();
                LikeViewModel likeViewModel = viewModel.likeViewModel;
                // The job runs in the like view model's viewModelScope, so it is cancelled when
                // that ViewModel is cleared, not when the screen leaves composition.
                BuildersKt.launch(ViewModelKt.getViewModelScope(likeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LikeSyncJob(likeViewModel, id, null));
                // The returned `Unit` does not mean the sync has finished, only that it has been
                // launched.
                return unit;
            }
            default: {
                int id = wallpaperItem.getId();
                LikeViewModel likeViewModel = viewModel.likeViewModel;
                // Identical to the first branch: the same id read, view model and launch, so any
                // change must be made in both.
                BuildersKt.launch(ViewModelKt.getViewModelScope(likeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LikeSyncJob(likeViewModel, id, null));
                return unit;
            }
        }
    }
}
