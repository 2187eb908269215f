package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prisanex.rn.data.model.WallpaperItem;

import app.auth.HomeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Restart callback that re-runs PreviewModal with the arguments captured when this callback was
 * created.
 */
public final class PreviewModalCall implements Function2 {
    public final WallpaperItem $wallpaper;
    public final Function0 $onDismiss;
    public final Function0 $onConfirm;
    public final HomeViewModel $watchedAuthRepo;
    public final boolean $liked;
    public final String $label;
    public final Function0 $onAction;
    public final Function1 $myCollections;
    public final int $$changed;

    public PreviewModalCall(WallpaperItem wallpaper, Function0 onDismiss, Function0 onConfirm, HomeViewModel watchedAuthRepo, boolean liked, String label, Function0 onAction, Function1 myCollections, int changed) {
        this.$wallpaper = wallpaper;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$watchedAuthRepo = watchedAuthRepo;
        this.$liked = liked;
        this.$label = label;
        this.$onAction = onAction;
        this.$myCollections = myCollections;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest flag bit before updateChangedFlags marks the call as forced, so
        // PreviewModal does not skip when it re-runs.
        PreviewModalKt.PreviewModal(this.$wallpaper, this.$onDismiss, this.$onConfirm, this.$watchedAuthRepo, this.$liked, this.$label, this.$onAction, this.$myCollections, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
