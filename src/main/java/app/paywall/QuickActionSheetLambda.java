/*
 * Stores every argument of one QuickActionSheet call and replays them when Compose restarts that
 * scope. Its invoke casts the first argument to Composer, ignores the second, and calls
 * QuickActionSheet again with the stored item, callbacks and flags.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.prisanex.rn.data.model.WallpaperItem;

import kotlin.Unit;

public final class QuickActionSheetLambda implements Function2 {
    public final WallpaperItem item;
    public final Function0<Unit> onCollect;
    public final Function0<Unit> onDownload;
    public final Function0<Unit> onShare;
    public final int flags;
    public final Function0<Unit> onDismiss;

    public QuickActionSheetLambda(WallpaperItem item, Function0<Unit> onDismiss, Function0<Unit> onCollect, Function0<Unit> onDownload, Function0<Unit> onShare, int flags) {
        this.item = item;
        this.onDismiss = onDismiss;
        this.onCollect = onCollect;
        this.onDownload = onDownload;
        this.onShare = onShare;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        ((Integer) obj2).intValue();
        // As in ComposeUpdateAction, the low bit is set on the saved flags before conversion, so
        // each restart begins from the same bits rather than from the last pass.
        QuickActionSheetKt.QuickActionSheet(this.item, this.onDismiss, this.onCollect, this.onDownload, this.onShare, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
