/*
 * Callback that stores an incoming Integer into a captured MutableIntState; both kind values
 * follow the same path.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SetIntStateAction implements Function1 {
    public final int kind;
    public final MutableIntState $state;

    public SetIntStateAction(MutableIntState state, int kind) {
        this.kind = kind;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        MutableIntState state = this.$state;
        switch (kind) {
            case 0:
                // The value must be a non-null Integer, because unboxing null throws
                // NullPointerException.
                state.setIntValue((Integer) value);
                return unit;
            default:
                state.setIntValue((Integer) value);
                return unit;
        }
    }
}
