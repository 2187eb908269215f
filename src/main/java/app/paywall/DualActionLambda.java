package app.paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs action1, then action2, whatever the variant. If action1 throws, action2 does not run.
 */
public final class DualActionLambda implements Function0 {
    public final int variant;
    public final Function0 action1;
    public final Function0 action2;

    /**
     * variant is stored but does not change behaviour.
     */
    public DualActionLambda(Function0 action1, Function0 action2, int variant) {
        this.variant = variant;
        this.action1 = action1;
        this.action2 = action2;
    }

    @Override
    public final Object invoke() {
        Function0 second = this.action2;
        Function0 first = this.action1;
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
