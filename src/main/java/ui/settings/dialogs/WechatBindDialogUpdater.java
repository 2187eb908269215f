/*
 * Calls WechatBindDialog again with the arguments captured from its last call when Compose
 * recomposes that scope. The fields store the two flags and three callbacks, and invoke forwards
 * them in the same order with the original change mask. There is no default mask, unlike
 * SettingsItemRecomposer, because only a change mask is captured and passed on.
 */
package ui.settings.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes WechatBindDialog with the captured arguments when its scope recomposes.
public final class WechatBindDialogUpdater implements Function2 {
    public final boolean $canUnbind;
    public final Function0 $onUnbind;
    public final Function0 $onDismiss;
    public final Function0 $onBind;
    public final boolean $isBound;
    /**
     * Change-flag mask of the original call; bit 0 is set again before the re-invocation.
     */
    public final int $$changed;

    /**
     * The argument order (isBound, canUnbind, onDismiss, onBind, onUnbind) must match the
     * WechatBindDialog call below.
     */
    public WechatBindDialogUpdater(boolean isBound, boolean canUnbind, Function0 onDismiss, Function0 onBind, Function0 onUnbind, int changed) {
        this.$isBound = isBound;
        this.$canUnbind = canUnbind;
        this.$onDismiss = onDismiss;
        this.$onBind = onBind;
        this.$onUnbind = onUnbind;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // OR-ing 1 sets the force bit so the dialog body runs instead of skipping;
        // updateChangedFlags then adjusts the remaining bits for the repeat call.
        SettingsDialogs.WechatBindDialog(this.$isBound, this.$canUnbind, this.$onDismiss, this.$onBind, this.$onUnbind, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
