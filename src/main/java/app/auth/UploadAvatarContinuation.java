/*
 * Keeps a paused AuthViewModel.uploadAvatar call between resumes. input and token keep what the
 * method set aside, result holds the resumed value, and label holds the step reached.
 * invokeSuspend re-enters uploadAvatar with this object, so it carries on from there.
 */
package app.auth;

/**
 * Holds state across the suspension of uploadAvatar, including the input and token saved between
 * resumes.
 */
public final class UploadAvatarContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public String token;
    public final AuthViewModel viewModel;
    public AuthViewModel savedViewModel;
    public Object result;
    public int label;

    public UploadAvatarContinuation(AuthViewModel authViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; the null arguments stand in, since state lives
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.uploadAvatar(null, null, this);
    }
}
