/*
 * Restarts one of three composables when Compose recomposes a scope. The stored index picks
 * PrivacyDialog, renderWallpaperCard or VipScreen, and the stored argument, action and flags are
 * passed back unchanged. PrivacyDialogKt registers an instance through updateScope after
 * endRestartGroup, so each recomposition calls the same function with the same inputs.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.prisanex.rn.data.model.WallpaperItem;

import io.ktor.client.HttpClient;

import kotlin.Unit;

import app.ui.screens.BoardDetailScreenKt;
import app.ui.screens.VipScreenKt;

public final class ComposeUpdateAction implements Function2 {
    /**
     * These are the changed flags of the first call, and they are reused for every restart rather
     * than recomputed.
     */
    public final int flags;
    public final Function0<Unit> action;
    public final int index;
    public final Object arg;

    // Constructor for PrivacyDialog (Function0, Function0, Int)
    public ComposeUpdateAction(Function0<Unit> onAgree, Function0<Unit> onDisagree, int flags) {
        // Index 0 sends invoke to PrivacyDialog, with onDisagree kept in arg.
        this.index = 0;
        this.action = onAgree;
        this.arg = onDisagree;
        this.flags = flags;
    }

    // Constructor for renderWallpaperCard (WallpaperItem, Function0, Int)
    // and VipScreen (String, Function0, Int)
    public ComposeUpdateAction(Object arg, Function0<Unit> action, int flags, int index) {
        this.index = index;
        this.arg = arg;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the saved flags is set before they are converted for the new pass, and
        // the incoming int argument is read but ignored.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        if (this.index == 0) {
            PrivacyDialogKt.PrivacyDialog(this.action, (Function0) this.arg, composer, updateChangedFlags);
            return Unit.INSTANCE;
        }

        // Here arg must be a WallpaperItem, and in the last branch a String; otherwise the cast
        // throws ClassCastException.
        if (this.index == 1) {
            BoardDetailScreenKt.renderWallpaperCard((WallpaperItem) this.arg, this.action, composer, updateChangedFlags);
            return Unit.INSTANCE;
        }
        // Any other index (VipScreen)
        HttpClient client = VipScreenKt.httpClient;
        VipScreenKt.VipScreen((String) this.arg, this.action, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
