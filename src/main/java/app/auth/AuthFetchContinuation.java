package app.auth;

/**
 * Holds state across the suspension of bindPhone, including the input and token saved between
 * resumes.
 */
public final class AuthFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public String token;
    public final AuthViewModel repository;
    public AuthViewModel cachedRepository;
    public Object result;
    public int label;

    public AuthFetchContinuation(AuthViewModel authViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; the null arguments stand in, since state lives
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.repository.bindPhone(null, null, this);
    }
}
