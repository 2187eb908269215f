/*
 * Continuation object for `DownloadRequester.requestDownload`. It stores the value it is resumed
 * with and a label, then calls back into that method, passing itself as the continuation.
 */
package app.download;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final DownloadRequester owner;

    public SuspendCallContinuation(DownloadRequester downloadRequester, final Continuation continuation) {
        super(continuation);
        this.owner = downloadRequester;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so after any resume `label` is negative.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestDownload(null, 0, this);
    }

}
