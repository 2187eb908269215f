/*
 * Holds the arguments of one AgreementDialog call, so the dialog can be composed again with the
 * same tab, dismiss callback and flags.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AgreementDialogLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final int $initialTab;
    public final Function0 $onDismiss;

    public AgreementDialogLambda(int initialTab, Function0 onDismiss, int changed, int defaults) {
        this.$initialTab = initialTab;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Replays the call with the captured values. The saved changed flags get their lowest bit
        // set before updateChangedFlags, and the defaults mask passes through unchanged.
        AgreementDialogContentKt.AgreementDialog(this.$initialTab, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
