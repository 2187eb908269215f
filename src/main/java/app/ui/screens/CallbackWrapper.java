package app.ui.screens;

/** 包装无参回调 */
public final class CallbackWrapper implements c5.a_2 {
    public final c5.a_2 callback;
    public final int index;

    public CallbackWrapper(int index, c5.a_2 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        o4.g0 unit = o4.g0.a;
        int index = this.index;
        c5.a_2 callback = this.callback;
        // Every index runs the callback exactly once and returns o4.g0.a.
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
