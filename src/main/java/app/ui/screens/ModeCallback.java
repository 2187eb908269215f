/*
 * Adapts a no-argument action to a one-argument callback by ignoring the argument and running the
 * action.
 */
package app.ui.screens;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModeCallback implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Function0 $action;

    public ModeCallback(int variant, Function0 action) {
        this.variant = variant;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        return handle(obj);
    }

    public final Object handle(Object it) {
        // Both branches run the action exactly once and return Unit. The argument is never read,
        // so any value, including null, is accepted.
        switch (this.variant) {
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 1:
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
