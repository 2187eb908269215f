/*
 * Callbacks that reset or toggle a pair of states, chosen by variant: 0 lowers the flag and clears
 * the value, 4 lowers the flag and stores a fixed message, the default toggles the flag and clears
 * the value, and the rest change the value only while the flag is false.
 */
package app.navigation.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * variant selects the action; valueState holds a Boolean for variants 1, 2, 5 and 6 and a
 * String or null for the others.
 */
public final class StateUpdateLambda implements Function0 {
    public final int variant;
    public final MutableState flagState;
    public final MutableState valueState;

    public StateUpdateLambda(MutableState flagState, MutableState valueState, int variant) {
        this.variant = variant;
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                this.valueState.setValue(null);
                return unit;
            case 1:
                // Guarded variants read the flag first, so flagState must hold a non-null Boolean;
                // with the flag true the value is left untouched.
                if (!((Boolean) this.flagState.getValue()).booleanValue()) {
                    this.valueState.setValue(Boolean.FALSE);
                }
                return unit;
            case 2:
                if (!((Boolean) this.flagState.getValue()).booleanValue()) {
                    this.valueState.setValue(Boolean.FALSE);
                }
                return unit;
            case 3:
                if (!((Boolean) this.flagState.getValue()).booleanValue()) {
                    // Variants 3 and 7 clear to null rather than FALSE, matching a String-or-null
                    // value.
                    this.valueState.setValue(null);
                }
                return unit;
            case 4:
                this.flagState.setValue(Boolean.FALSE);
                this.valueState.setValue("\u8bf7\u9000\u51fa\u5f53\u524d\u8d26\u53f7\uff0c\u7528\u5fae\u4fe1\u767b\u5f55\u5373\u53ef\u7ed1\u5b9a");
                return unit;
            case 5:
                if (!((Boolean) this.flagState.getValue()).booleanValue()) {
                    this.valueState.setValue(Boolean.FALSE);
                }
                return unit;
            case 6:
                if (!((Boolean) this.flagState.getValue()).booleanValue()) {
                    this.valueState.setValue(Boolean.FALSE);
                }
                return unit;
            case 7:
                if (!((Boolean) this.flagState.getValue()).booleanValue()) {
                    this.valueState.setValue(null);
                }
                return unit;
            // Reached by 8 and any other unlisted variant; a flag of true becomes false and the
            // value null, and a second call turns the flag back to true.
            default:
                this.flagState.setValue(!((Boolean) this.flagState.getValue()).booleanValue());
                this.valueState.setValue(null);
                return unit;
        }
    }
}
