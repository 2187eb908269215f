package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prisanex.rn.data.model.WallpaperItem;

import app.auth.AuthViewModel2;

// mode 0 recomposes a wallpaper card, mode 1 the search screen
public final class DualModeLambda implements c5.e_2 {
    public final int mode;
    public final Object target;
    public final c5.a_2 primaryAction;
    public final c5.a_2 secondaryAction;
    public final o4.f_2 callback;
    public final int changed;

    /**
     * Mode 0 constructor. The callback must be a zero-argument function, because invoke casts it
     * to c5.a_2.
     */
    public DualModeLambda(WallpaperItem target, c5.a_2 primaryAction, c5.a_2 secondaryAction, c5.a_2 callback, int changed) {
        this.mode = 0;
        this.target = target;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Mode is fixed by whichever constructor was used. The int argument is ignored in both
     * branches.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        o4.g0 unit = o4.g0.a;
        int i = this.mode;
        o4.f_2 callback = this.callback;
        Object target = this.target;
        switch (i) {
            case 0:
                WallpaperItem wallpaperItem = (WallpaperItem) target;
                c5.a_2 function0 = this.primaryAction;
                c5.a_2 function02 = this.secondaryAction;
                c5.a_2 function03 = (c5.a_2) callback;
                int changed = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes changed unchanged. Only the mode 1 branch sets bit 0.
                HomeScreenKt.showWallpaperCard(wallpaperItem, function0, function02, function03, changed, composer);
                return unit;
            default:
                AuthViewModel2 authViewModel2 = (AuthViewModel2) target;
                // Valid only because the mode 1 constructor accepts only a c5.c_2 callback.
                c5.c_2 function1 = (c5.c_2) callback;
                c5.a_2 function04 = this.primaryAction;
                c5.a_2 function05 = this.secondaryAction;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the saved flags before updateChangedFlags.
                SearchScreenKt.SearchScreen(authViewModel2, function1, function04, function05, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }

    /**
     * Mode 1 constructor. Here the callback comes second, not fourth.
     */
    public DualModeLambda(AuthViewModel2 target, c5.c_2 callback, c5.a_2 primaryAction, c5.a_2 secondaryAction, int changed) {
        this.mode = 1;
        this.target = target;
        this.callback = callback;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }
}
