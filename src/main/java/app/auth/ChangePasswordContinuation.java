/*
 * Carries a paused AuthViewModel.changePassword call between resumes. key and token hold the saved
 * locals, and result and label hold the resume value and the current step. Unlike its siblings it
 * has no savedViewModel field; invokeSuspend re-enters the method with this object.
 */
package app.auth;

/**
 * Holds state across the suspension of changePassword; key and token are kept here between
 * resumes.
 */
public final class ChangePasswordContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public String token;
    public final AuthViewModel viewModel;
    public Object result;
    public int label;

    public ChangePasswordContinuation(AuthViewModel authViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resume of this same frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.changePassword(null, null, this);
    }
}
