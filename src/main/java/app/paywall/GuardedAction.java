/*
 * Wraps a callback behind a boolean Compose state that is read anew on each call. Flipping the
 * state later therefore blocks or unblocks the callback without building a new wrapper.
 */
package app.paywall;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class GuardedAction implements Function0 {
    public final int index;
    /**
     * This state is shared with whoever owns it, and a true value makes invoke return Unit without
     * calling action.
     */
    public final MutableState<Boolean> checked;
    public final Function0<Unit> action;

    public GuardedAction(Function0<Unit> action, MutableState<Boolean> checked, int index) {
        this.index = index;
        this.action = action;
        this.checked = checked;
    }

    // Every index runs the action only while the state holds false
    @Override
    public final Object invoke() {
        switch (this.index) {
        case 1: {
            if (!this.checked.getValue().booleanValue()) {
                this.action.invoke();
            }
            return Unit.INSTANCE;
        }
        case 2: {
            if (!this.checked.getValue().booleanValue()) {
                this.action.invoke();
            }
            return Unit.INSTANCE;
        }
        case 3: {
            if (!this.checked.getValue().booleanValue()) {
                this.action.invoke();
            }
            return Unit.INSTANCE;
        }
        case 0: {
            if (!this.checked.getValue().booleanValue()) {
                this.action.invoke();
            }
            return Unit.INSTANCE;
        }
        }
        // Indexes outside 0 to 3, negative ones included, reach this fallback.
        if (!this.checked.getValue().booleanValue()) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
