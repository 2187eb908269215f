package app.auth;

import android.app.Application;

import androidx.lifecycle.m0_2;

import o4.i_2;

public final class AuthViewModel2 extends androidx.lifecycle.a_2 {

    public final FolderViewModel repository2;

    public final LikeViewModel likeViewModel;

    public final WallpaperViewModel session;

    public AuthViewModel2(Application application) {
        i_2.P(application, "application");
        super(application);
        this.session = new WallpaperViewModel(application);
        this.repository2 = new FolderViewModel(application);
        this.likeViewModel = new LikeViewModel(application);
    }

    /**
     * One token goes to all three holders, and a null token is stored too.
     */
    public final void updateToken(String str) {
        this.session.selectedCategory = str;
        this.session.wallpaperRepository.setToken(str);
        this.repository2.currentFolderId = str;
        LikeViewModel likeViewModel = this.likeViewModel;
        likeViewModel.token = str;
        // A null token clears the stored values but starts no folder-select work.
        if (str != null) {
            // Runs in likeViewModel's own scope, so it lives as long as that view model.
            i_2.r1(m0_2.f(likeViewModel), null, null, new FolderSelectAction(likeViewModel, str, null), 3);
        }
    }
}
