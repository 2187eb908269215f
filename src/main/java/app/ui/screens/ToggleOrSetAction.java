/*
 * Handles a click with two fixed outcomes. When enabled, it only sets a shared flag to true;
 * otherwise it runs the primary and then the secondary action.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleOrSetAction implements Function0 {
    public final boolean enabled;
    public final MutableState flagState;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public ToggleOrSetAction(boolean enabled, Function0 primaryAction, Function0 secondaryAction, MutableState flagState) {
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        if (!this.enabled) {
            // If primaryAction throws, secondaryAction is skipped.
            this.primaryAction.invoke();
            this.secondaryAction.invoke();
        } else {
            // The flag is set to true rather than toggled, so repeated calls leave it true.
            this.flagState.setValue(Boolean.TRUE);
        }
        return unit;
    }
}
