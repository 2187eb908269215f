/*
 * Android view model that holds the set of liked item ids as a state flow. It starts from an empty
 * set and, at construction, launches a load job in its own scope. Each toggleLike call launches a
 * further job with the item id. Both jobs receive this model, giving them the local store, the
 * writable flow, the mutex and the token. Outside readers see only the read-only views.
 */
package app.auth;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.prisanex.rn.data.model.WallpaperItem;
import com.prisanex.rn.data.repository.LocalLikeStore;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class LikeViewModel extends AndroidViewModel {

    public final LocalLikeStore likeStore;

    public final MutableStateFlow<Set<Integer>> likesState;

    public final StateFlow<Set<Integer>> likesFlow;

    /** likesFlow under the name the like buttons read. */
    public final StateFlow<Set<Integer>> likedIds;

    public final Mutex likesMutex;
    /**
     * Set from outside by HomeViewModel.updateToken; it may still be null while the initial load
     * runs.
     */
    public String token;

    public LikeViewModel(Application application) {
        super(application);
        this.likeStore = new LocalLikeStore(application);
        // Starts empty, so collectors get an empty set until the initial load writes a value.
        MutableStateFlow<Set<Integer>> stateFlow = StateFlowKt.MutableStateFlow(SetsKt.<Integer>emptySet());
        this.likesState = stateFlow;
        // Read-only view of likesState, so writes can only come from code holding the mutable
        // flow.
        this.likesFlow = FlowKt.asStateFlow(stateFlow);
        this.likedIds = this.likesFlow;
        // Created unlocked; it is handed to the jobs through this model.
        this.likesMutex = MutexKt.Mutex(false);
        // Runs in viewModelScope, so the load is cancelled if the model is cleared before it
        // finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLikedIdsAction(this, null));
    }

    /** Likes or unlikes the item: local store first, then the server, rolled back on failure. */
    public final void toggleLike(WallpaperItem item) {
        // Only the id travels into the job. Each tap launches its own job in viewModelScope, and
        // clearing the model cancels pending ones.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LikeSyncJob(this, item.getId(), null));
    }
}
