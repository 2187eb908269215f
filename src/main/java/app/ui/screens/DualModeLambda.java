/*
 * One Function2 class serves two recompose callbacks, chosen by the mode that a constructor fixes.
 * Mode 0 goes through HomeScreenKt.showWallpaperCard, and every other mode goes through
 * SearchScreenKt.SearchScreen. The two constructors fill the same generic fields with different
 * types, and invoke's casts depend on mode and field types agreeing. A new constructor therefore
 * needs a matching branch.
 */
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
    /**
     * Set only by the constructors, to 0 or 1. The switch treats every nonzero value as the search
     * screen.
     */
    public final int mode;
    /**
     * Holds a WallpaperItem in mode 0 and a HomeViewModel in mode 1.
     */
    public final Object target;
    /**
     * Item click handler in mode 0, back action in mode 1.
     */
    public final Function0 primaryAction;
    /**
     * Menu click handler in mode 0, navigate-to-login action in mode 1.
     */
    public final Function0 secondaryAction;
    /**
     * Long-press handler in mode 0, detail opener in mode 1.
     */
    public final Function callback;
    /**
     * Mode 0 hands this value to showWallpaperCard as is. Mode 1 sets its lowest bit first.
     */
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Function callback = this.callback;
        Object target = this.target;
        // Dispatch looks only at mode. The casts below throw ClassCastException if a field does
        // not hold the type its mode expects.
        switch (mode) {
            case 0:
                WallpaperItem item = (WallpaperItem) target;
                Function0 onItemClick = this.primaryAction;
                Function0 onMenuClick = this.secondaryAction;
                Function0 onItemLongPress = (Function0) callback;
                int changed = this.changed;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Gets the flags captured at construction rather than the int that was passed to
                // invoke.
                HomeScreenKt.showWallpaperCard(item, onItemClick, onMenuClick, onItemLongPress, changed, composer);
                return unit;
            default:
                HomeViewModel homeViewModel = (HomeViewModel) target;
                // Valid only because the mode 1 constructor accepts only a Function1 callback.
                Function1 onOpenDetail = (Function1) callback;
                Function0 onBack = this.primaryAction;
                Function0 onNavigateToLogin = this.secondaryAction;
                Composer searchComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchScreenKt.SearchScreen(homeViewModel, onOpenDetail, onBack, onNavigateToLogin, searchComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }

    /**
     * Mode 1 constructor. The callback comes second here, before the two Function0 actions, unlike
     * in the mode 0 constructor.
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
