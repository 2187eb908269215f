/*
 * Fronts the home screen with three child view models, for wallpapers, folders and likes, all
 * built from one Application. A session token enters through loadUser or updateToken and is copied
 * into each child. A non-null token also starts like syncing and a LoadUserJob, which fills
 * allowanceState and then syncs the folders. isVIP and canUse answer only from allowanceState, so
 * both stay false until that job stores a server answer. Work runs in this view model's scope,
 * except like work, which runs in likeViewModel's scope.
 */
package app.auth;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.prisanex.rn.data.api.FolderData;
import com.prisanex.rn.data.model.WallpaperItem;
import com.prisanex.rn.util.DownloadData;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeViewModel extends AndroidViewModel {

    /**
     * The folder view model. getFolderImages reads its repository cache, LoadUserJob syncs its
     * folders, and updateToken writes its token.
     */
    public final FolderViewModel folderModel;

    /**
     * Gets the token on each updateToken call and carries out like syncing and like toggling.
     */
    public final LikeViewModel likeViewModel;

    /**
     * The wallpaper view model. Its token field is the one that isLoggedIn and refresh read.
     */
    public final WallpaperViewModel session;

    /** The same view models under the names the screens use. */
    public final FolderViewModel repository;
    public final FolderViewModel folderViewModel;
    public final WallpaperViewModel wallpaperViewModel;
    public final WallpaperViewModel wallpaperStore;

    /**
     * The server's membership and free allowance for the current token (GET
     * /api/pay/membership); null while unknown. isVIP and canUse read only this.
     */
    public final MutableStateFlow<DownloadData> allowanceState = StateFlowKt.MutableStateFlow(null);

    /**
     * The four aliases point at the instances built just above, and every field is final, so an
     * alias and its original always stay the same object.
     */
    public HomeViewModel(Application application) {
        super(application);
        this.session = new WallpaperViewModel(application);
        this.folderModel = new FolderViewModel(application);
        this.likeViewModel = new LikeViewModel(application);
        this.repository = this.folderModel;
        this.folderViewModel = this.folderModel;
        this.wallpaperViewModel = this.session;
        this.wallpaperStore = this.session;
    }

    /**
     * One token goes to all three holders, and a null token is stored too.
     */
    public final void updateToken(String token) {
        // The token is written both to the view model field and through the repository's setter.
        // isLoggedIn and refresh read only the field.
        this.session.token = token;
        this.session.wallpaperRepository.setToken(token);
        this.folderModel.token = token;
        LikeViewModel likeViewModel = this.likeViewModel;
        likeViewModel.token = token;
        // A null token clears the stored values but starts no like-sync work.
        if (token != null) {
            // Runs in likeViewModel's own scope, so it lives as long as that view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(likeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncLikesAction(likeViewModel, token, null));
        }
    }

    /**
     * The token of a (new) session: handed on to the data layer, then the membership and the
     * folders are read from the server. A null token only clears what was handed on.
     */
    public final void loadUser(String token) {
        // updateToken runs first, so folderModel already holds the token when the job reaches
        // syncFolders.
        updateToken(token);
        if (token != null) {
            launch(new LoadUserJob(this, token, null));
        } else {
            // Logging out drops the stored allowance at once, so isVIP and canUse turn false
            // without a server call.
            this.allowanceState.setValue(null);
        }
    }

    public final boolean isLoggedIn() {
        return this.session.token != null;
    }

    /** A member by the server's word: its membership answer names a membership. */
    public final boolean isVIP() {
        // Read once into a local, so the null check and the membership read see the same value.
        DownloadData allowance = this.allowanceState.getValue();
        return allowance != null && allowance.getMembership() != null;
    }

    /** A member, or free downloads left by the server's count. */
    public final boolean canUse(WallpaperItem wallpaper) {
        DownloadData allowance = this.allowanceState.getValue();
        // Example: with freeUsed 2 and freeTotal 3, 2 < 3 gives true; at 3 of 3 the result is
        // false unless a membership is present. A null allowance always gives false.
        return isVIP() || (allowance != null && allowance.getFreeUsed() < allowance.getFreeTotal());
    }

    /** Reloads page 1 of the feed and, for a logged-in user, the membership and folders. */
    public final void refresh() {
        // The feed reload runs whatever the login state. Without a token, allowanceState is left
        // as it is.
        this.session.refresh();
        String token = this.session.token;
        if (token != null) {
            launch(new LoadUserJob(this, token, null));
        }
    }

    /** The cached folder with this id (its wallpapers are the folder tab's images), or null. */
    public final FolderData getFolderImages(int folderId) {
        // Linear scan of the cache: the first folder with a matching id wins, and an empty cache
        // gives null. No server call is made.
        for (FolderData folder : this.folderModel.getFolderRepository().getCachedFolders()) {
            if (folder.getId() == folderId) {
                return folder;
            }
        }
        return null;
    }

    /** "like" toggles the wallpaper's like (LikeSyncJob); onDone runs once the job is started. */
    public final void handleAction(int wallpaperId, String action, Function0<Unit> onDone) {
        // The literal comes first, so a null action is no error. Any action other than "like" only
        // runs onDone.
        if ("like".equals(action)) {
            LikeViewModel likeViewModel = this.likeViewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(likeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LikeSyncJob(likeViewModel, wallpaperId, null));
        }
        onDone.invoke();
    }

    public final void likeWallpaper(WallpaperItem wallpaper) {
        // Unlike handleAction, this goes through toggleLike with the whole item rather than
        // starting a job by id.
        this.likeViewModel.toggleLike(wallpaper);
    }

    /**
     * Launches in this view model's scope with the default start, so the job is cancelled when
     * this view model is cleared.
     */
    private void launch(Function2 block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
