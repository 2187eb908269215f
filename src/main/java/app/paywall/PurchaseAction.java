/*
 * Turns a button press into a purchase request: index 0 sends "single", index 1 sends "weekly",
 * and any other index sends "half_year", each with an empty second string.
 */
package app.paywall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PurchaseAction implements Function0 {
    public final int index;
    public final Function2<String, String, Unit> callback;

    public PurchaseAction(Function2<String, String, Unit> function2, int index) {
        this.index = index;
        this.callback = function2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
        case 1: {
            this.callback.invoke("weekly", "");
            return Unit.INSTANCE;
        }
        case 0: {
            this.callback.invoke("single", "");
            return Unit.INSTANCE;
        }
        }
        // For example, index 2 and index -1 both land here.
        this.callback.invoke("half_year", "");
        return Unit.INSTANCE;
    }
}
