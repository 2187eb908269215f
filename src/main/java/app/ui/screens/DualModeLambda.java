package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prisanex.rn.data.model.WallpaperItem;

import app.auth.HomeViewModel;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// mode 0 recomposes a wallpaper card, mode 1 the search screen
public final class DualModeLambda implements Function2 {
    public final int mode;
    public final Object target;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function callback;
    public final int changed;

    /**
     * Mode 0 constructor. The callback must be a zero-argument function, because invoke casts it
     * to Function0.
     */
    public DualModeLambda(WallpaperItem target, Function0 primaryAction, Function0 secondaryAction, Function0 callback, int changed) {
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
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Function callback = this.callback;
        Object target = this.target;
        switch (i) {
            case 0:
                WallpaperItem wallpaperItem = (WallpaperItem) target;
                Function0 function0 = this.primaryAction;
                Function0 function02 = this.secondaryAction;
                Function0 function03 = (Function0) callback;
                int changed = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes changed unchanged. Only the mode 1 branch sets bit 0.
                HomeScreenKt.showWallpaperCard(wallpaperItem, function0, function02, function03, changed, composer);
                return unit;
            default:
                HomeViewModel authViewModel2 = (HomeViewModel) target;
                // Valid only because the mode 1 constructor accepts only a Function1 callback.
                Function1 function1 = (Function1) callback;
                Function0 function04 = this.primaryAction;
                Function0 function05 = this.secondaryAction;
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
    public DualModeLambda(HomeViewModel target, Function1 callback, Function0 primaryAction, Function0 secondaryAction, int changed) {
        this.mode = 1;
        this.target = target;
        this.callback = callback;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
    }
}
