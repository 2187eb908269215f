package ui.settings.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Re-invokes WechatBindDialog with the captured arguments when its scope recomposes.
public final class WechatBindDialogUpdater implements c5.e_2 {
    public final boolean $bound;
    public final c5.a_2 $onCancel;
    public final c5.a_2 $onConfirm;
    public final c5.a_2 $onDismiss;
    public final boolean $visible;
    public final int $$changed;

    /**
     * The argument order (visible, bound, onConfirm, onDismiss, onCancel) must match the
     * WechatBindDialog call below.
     */
    public WechatBindDialogUpdater(boolean z, boolean z2, c5.a_2 function0, c5.a_2 function02, c5.a_2 function03, int i) {
        this.$visible = z;
        this.$bound = z2;
        this.$onConfirm = function0;
        this.$onDismiss = function02;
        this.$onCancel = function03;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The lowest changed bit is forced on so the restart redraws the dialog. No defaults mask
        // is passed, so every argument is supplied.
        SettingsDialogs.WechatBindDialog(this.$visible, this.$bound, this.$onConfirm, this.$onDismiss, this.$onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return o4.g0.a;
    }
}
