package ui.settings.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-invokes WechatBindDialog with the captured arguments when its scope recomposes.
public final class WechatBindDialogUpdater implements Function2 {
    public final boolean $bound;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final boolean $visible;
    public final int $$changed;

    /**
     * The argument order (visible, bound, onConfirm, onDismiss, onCancel) must match the
     * WechatBindDialog call below.
     */
    public WechatBindDialogUpdater(boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i) {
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
        return Unit.INSTANCE;
    }
}
