/*
 * Collects the index of the last visible grid item and, when it nears the end of the loaded
 * content, asks the wallpaper view model to load the next page. Three State values from the screen
 * gate the request, then the view model's own loading, has-more and refreshing flags are checked
 * again. loadingMoreState is set to true before the coroutine launches, so later emissions during
 * the fetch fail the second check.
 */
package app.ui.screens;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import app.auth.HomeViewModel;
import app.auth.LoadNextPageJob;
import app.auth.WallpaperViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadMoreTrigger implements FlowCollector {

    public final LazyStaggeredGridState gridState;

    public final HomeViewModel viewModel;

    public final State hasMore;

    public final State isLoading;

    public final State isRefreshing;

    public LoadMoreTrigger(
            LazyStaggeredGridState gridState,
            HomeViewModel viewModel,
            State hasMore,
            State isLoading,
            State isRefreshing
    ) {
        this.gridState = gridState;
        this.viewModel = viewModel;
        this.hasMore = hasMore;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Integer lastVisibleIndex = (Integer) obj;

        // A null value carries no index and leaves everything unchanged.
        if (lastVisibleIndex != null) {
            int totalItems = gridState.getLayoutInfo().getTotalItemsCount();

            // The footer item is not counted as content while more pages exist.
            int triggerIndex = totalItems - (((Boolean) hasMore.getValue()).booleanValue() ? 2 : 1);
            // For an empty grid the subtraction goes negative; the clamp gives 0, and the
            // triggerIndex > 0 test below then blocks loading.
            if (triggerIndex < 0) {
                triggerIndex = 0;
            }

            // Example: 22 items with more pages gives triggerIndex 20, so loading starts once the
            // last visible index reaches 17, three items before the last content item.
            boolean shouldLoadMore =
                    triggerIndex > 0
                            && lastVisibleIndex.intValue() >= triggerIndex - 3
                            && ((Boolean) hasMore.getValue()).booleanValue()
                            && !((Boolean) isLoading.getValue()).booleanValue()
                            && !((Boolean) isRefreshing.getValue()).booleanValue();

            if (shouldLoadMore) {
                WallpaperViewModel wallpaperViewModel = this.viewModel.wallpaperViewModel;

                if (!((Boolean) wallpaperViewModel.loadingMoreState.getValue()).booleanValue()
                        && ((Boolean) wallpaperViewModel.hasMoreState.getValue()).booleanValue()
                        && !((Boolean) wallpaperViewModel.refreshingState.getValue()).booleanValue()) {

                    // Set synchronously before launching, so an emission that arrives before the
                    // job runs sees loading in progress and cannot start a duplicate fetch.
                    wallpaperViewModel.loadingMoreState.setValue(Boolean.TRUE);

                    // The job runs in the view model's scope and is given nextPage + 1 as the page
                    // to request.
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(wallpaperViewModel),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new LoadNextPageJob(wallpaperViewModel, wallpaperViewModel.nextPage + 1, null)
                    );
                }
            }
        }

        return Unit.INSTANCE;
    }
}
