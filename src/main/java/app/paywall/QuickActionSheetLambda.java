package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.prisanex.rn.data.model.WallpaperItem;

import kotlin.Unit;

/**
 * Restart callback for QuickActionSheet that holds everything needed to call it again.
 */
public final class QuickActionSheetLambda implements Function2 {
    public final WallpaperItem item;
    public final Function0<Unit> onSecondary;
    public final Function0<Unit> onCollect;
    public final Function0<Unit> onDownload;
    public final int flags;
    public final Function0<Unit> onPrimary;

    public QuickActionSheetLambda(WallpaperItem wallpaperItem, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, int flags) {
        this.item = wallpaperItem;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onCollect = function03;
        this.onDownload = function04;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        ((Integer) obj2).intValue();
        // Reruns the sheet with the captured item and the four callbacks in their original order.
        // The lowest flag bit is set so the rerun is not skipped.
        QuickActionSheetKt.QuickActionSheet(this.item, this.onPrimary, this.onSecondary, this.onCollect, this.onDownload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
