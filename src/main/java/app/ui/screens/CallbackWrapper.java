/*
 * Wraps a no-argument callback as a Function0: invoke runs the callback and returns Unit,
 * discarding whatever the callback itself returns.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 包装无参回调 */
public final class CallbackWrapper implements Function0 {
    /**
     * Must be non-null, since invoke calls it on every path.
     */
    public final Function0 callback;
    public final int index;

    public CallbackWrapper(int index, Function0 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Function0 callback = this.callback;
        // Every index runs the callback exactly once and returns Unit.INSTANCE.
        switch (index) {
            case 0:
                callback.invoke();
                return unit;
            default:
                callback.invoke();
                return unit;
        }
    }
}
