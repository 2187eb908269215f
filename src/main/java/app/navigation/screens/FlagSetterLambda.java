package app.navigation.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each variant writes one constant: TRUE for 0 to 4, 6, 9, 14 to 17 and 19; null for 8, 21, 26 and
 * 27; FALSE for every other value, including the default.
 */
public final class FlagSetterLambda implements Function0 {
    public final int variant;
    public final MutableState flag$delegate;

    /**
     * The index is fixed at each construction site, so renumbering or reordering cases changes
     * what every caller sets.
     */
    public FlagSetterLambda(MutableState flagState, int index) {
        this.variant = index;
        this.flag$delegate = flagState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.flag$delegate.setValue(Boolean.TRUE);
                return unit;
            case 1:
                this.flag$delegate.setValue(Boolean.TRUE);
                return unit;
            case 2:
                this.flag$delegate.setValue(Boolean.TRUE);
                return unit;
            case 3:
                this.flag$delegate.setValue(Boolean.TRUE);
                return unit;
            case 4:
                this.flag$delegate.setValue(Boolean.TRUE);
                return unit;
            case 5:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
            case 6:
                this.flag$delegate.setValue(Boolean.TRUE);
                return unit;
            case 7:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
            case 8:
                // A null write suits only a state whose readers accept null; a reader that unboxes
                // with booleanValue() would throw.
                this.flag$delegate.setValue(null);
                return unit;
            case 9:
                this.flag$delegate.setValue(Boolean.TRUE);
                return unit;
            case 10:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
            case 11:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
            case 12:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
            case 13:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
            case 14:
                this.flag$delegate.setValue(Boolean.TRUE);
                return unit;
            case 15:
                this.flag$delegate.setValue(Boolean.TRUE);
                return unit;
            case 16:
                this.flag$delegate.setValue(Boolean.TRUE);
                return unit;
            case 17:
                this.flag$delegate.setValue(Boolean.TRUE);
                return unit;
            case 18:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
            case 19:
                this.flag$delegate.setValue(Boolean.TRUE);
                return unit;
            case 20:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
            case 21:
                this.flag$delegate.setValue(null);
                return unit;
            case 22:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
            case 23:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
            case 24:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
            case 25:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
            case 26:
                this.flag$delegate.setValue(null);
                return unit;
            case 27:
                this.flag$delegate.setValue(null);
                return unit;
            case 28:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
            default:
                this.flag$delegate.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
