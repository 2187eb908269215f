/*
 * Re-invokes one of three composables with a Composer, chosen by variant: 0 runs JingApp, 1 runs
 * UserAgreement and any other value runs PrivacyPolicy, each returning Unit.
 */
package app.navigation.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.screens.AgreementDialogContent;
import kotlin.jvm.functions.Function2;

public final class ComposeFunction implements Function2 {
    public final int variant;
    public final int changed;

    public ComposeFunction(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // Only this branch ORs 1 into the flags and passes them through
                // updateChangedFlags; the other two branches pass changed as stored.
                JingAppKt.JingApp(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 1:
                AgreementDialogContent.UserAgreement(changed, composer);
                return unit;
            default:
                AgreementDialogContent.PrivacyPolicy(changed, composer);
                return unit;
        }
    }
}
