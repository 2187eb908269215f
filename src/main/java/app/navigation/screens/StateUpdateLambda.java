package app.navigation.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * variant selects the action; message$delegate holds a Boolean for variants 1, 2, 5 and 6 and a
 * String or null for the others.
 */
public final class StateUpdateLambda implements Function0 {
    public final int variant;
    public final MutableState flag$delegate;
    public final MutableState message$delegate;

    public StateUpdateLambda(MutableState flagState, MutableState messageState, int index) {
        this.variant = index;
        this.flag$delegate = flagState;
        this.message$delegate = messageState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.flag$delegate.setValue(Boolean.FALSE);
                this.message$delegate.setValue(null);
                return unit;
            case 1:
                // Variants 1 to 3 and 5 to 7 act only while the flag is false; a null flag throws
                // on unboxing.
                if (!((Boolean) this.flag$delegate.getValue()).booleanValue()) {
                    this.message$delegate.setValue(Boolean.FALSE);
                }
                return unit;
            case 2:
                if (!((Boolean) this.flag$delegate.getValue()).booleanValue()) {
                    this.message$delegate.setValue(Boolean.FALSE);
                }
                return unit;
            case 3:
                if (!((Boolean) this.flag$delegate.getValue()).booleanValue()) {
                    this.message$delegate.setValue(null);
                }
                return unit;
            case 4:
                this.flag$delegate.setValue(Boolean.FALSE);
                // Closes the flag and shows a fixed message.
                this.message$delegate.setValue("\u8bf7\u9000\u51fa\u5f53\u524d\u8d26\u53f7\uff0c\u7528\u5fae\u4fe1\u767b\u5f55\u5373\u53ef\u7ed1\u5b9a");
                return unit;
            case 5:
                if (!((Boolean) this.flag$delegate.getValue()).booleanValue()) {
                    this.message$delegate.setValue(Boolean.FALSE);
                }
                return unit;
            case 6:
                if (!((Boolean) this.flag$delegate.getValue()).booleanValue()) {
                    this.message$delegate.setValue(Boolean.FALSE);
                }
                return unit;
            case 7:
                if (!((Boolean) this.flag$delegate.getValue()).booleanValue()) {
                    this.message$delegate.setValue(null);
                }
                return unit;
            default:
                // Any variant above 7 toggles the flag and clears the message.
                this.flag$delegate.setValue(!((Boolean) this.flag$delegate.getValue()).booleanValue());
                this.message$delegate.setValue(null);
                return unit;
        }
    }
}
