package app.auth;

/**
 * Holds state across the suspension of changePassword; key and token are kept here between
 * resumes.
 */
public final class AuthLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public String token;
    public final AuthViewModel repository2;
    public Object result;
    public int label;

    public AuthLoadContinuation(AuthViewModel authViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository2 = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resume of this same frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository2.changePassword(null, null, this);
    }
}
