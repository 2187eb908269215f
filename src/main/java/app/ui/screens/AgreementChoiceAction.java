/*
 * A no-argument action that writes a fixed code, chosen by variant at construction, into a shared
 * MutableIntState; each call overwrites the state, so the most recently invoked action decides its
 * value.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AgreementChoiceAction implements Function0 {
    // Selects the value written: 0, 1 or -1.
    public final int variant;
    public final MutableIntState $agreementState;

    public AgreementChoiceAction(MutableIntState agreementState, int variant) {
        this.variant = variant;
        this.$agreementState = agreementState;
    }

    @Override
    public final Object invoke() {
        return perform();
    }

    public final Unit perform() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.$agreementState.setIntValue(0);
                break;
            case 1:
                this.$agreementState.setIntValue(1);
                break;
            // Variant 2 and any unknown variant both store -1; for example, an action built with
            // variant 7 also leaves the state at -1.
            case 2:
                this.$agreementState.setIntValue(-1);
                break;
            default:
                this.$agreementState.setIntValue(-1);
                break;
        }
        return unit;
    }
}
