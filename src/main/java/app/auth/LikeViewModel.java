package app.auth;

import android.app.Application;

import androidx.lifecycle.m0_2;

import com.prisanex.rn.data.repository.LocalLikeStore;

import o4.i_2;

import q5.m1_2;
import q5.u0_2;

public final class LikeViewModel extends androidx.lifecycle.a_2 {

    public final LocalLikeStore likeStore;

    public final m1_2 likesState;

    public final u0_2 likesFlow;

    public final v5.c_2 subscription;
    /**
     * Set from outside by AuthViewModel2.updateToken; it may still be null while the initial load
     * runs.
     */
    public String token;

    public LikeViewModel(Application application) {
        i_2.P(application, "application");
        super(application);
        this.likeStore = new LocalLikeStore(application);
        m1_2 stateFlow = q5.k_2.c(p4.x_2.a);
        this.likesState = stateFlow;
        // likesFlow wraps the same flow held in likesState, so both expose one value.
        this.likesFlow = new u0_2(stateFlow);
        this.subscription = v5.d_2.a();
        // The liked-ID load starts at construction, before any token may be set.
        i_2.r1(m0_2.f(this), null, null, new LoadLikedIdsAction(this, null), 3);
    }
}
