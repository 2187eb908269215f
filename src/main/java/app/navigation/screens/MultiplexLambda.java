/*
 * Two-argument callback that adds a drag delta to a float MutableState; for a stored 12.5 and a
 * delta of -3.0 the state becomes 9.5.
 */
package app.navigation.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiplexLambda implements Function2 {
    public final int variant;
    public final Object target;

    public MultiplexLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                {
                    MutableState state = (MutableState) target;
                    // The pointer change is cast but not read; only the delta affects the state.
                    PointerInputChange change = (PointerInputChange) first;
                    float delta = (Float) second;
                    // The state must already hold a Number, otherwise the cast or unboxing fails.
                    state.setValue(((Number) state.getValue()).floatValue() + delta);
                    return Unit.INSTANCE;
                }
            default:
                // Variant 0 is the only one in use.
                throw new IllegalArgumentException("variant " + this.variant);
        }
    }
}
