/*
 * Puts two Function0 callbacks behind one Function0, so a caller with a single callback slot can
 * trigger both. It holds only the two references and the variant, and returns Unit.
 */
package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs firstAction, then secondAction, whatever the variant. If firstAction throws, secondAction does not run.
 */
public final class DualActionLambda implements Function0 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * Neither action is checked here; a null one fails with NullPointerException only when invoke
     * reaches it.
     */
    public DualActionLambda(Function0 firstAction, Function0 secondAction, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        Function0 second = this.secondAction;
        Function0 first = this.firstAction;
        // Every variant runs both actions in order
        switch (this.variant) {
            case 0: {
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            }
            default: {
                first.invoke();
                second.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
