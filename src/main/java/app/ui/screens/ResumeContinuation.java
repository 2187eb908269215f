/*
 * Keeps the suspended state of ScreenRequests.fetch and re-enters that function when resumed.
 */
package app.ui.screens;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before passing this object back to fetch; result holds the
        // value delivered on resumption.
        this.label |= Integer.MIN_VALUE;
        return ScreenRequests.fetch(null, null, this);
    }
}
