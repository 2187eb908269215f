package app.ui.screens;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback whose behaviour depends on variant. Variants 0 and 1 ignore the argument.
 */
public final class ModeCallback implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Function0 $reload;

    public ModeCallback(int i, Function0 function0) {
        this.variant = i;
        this.$reload = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        return handle(obj);
    }

    public final Object handle(Object it) {
        switch (this.variant) {
            case 0:
                this.$reload.invoke();
                return Unit.INSTANCE;
            case 1:
            default:
                this.$reload.invoke();
                return Unit.INSTANCE;
        }
    }
}
