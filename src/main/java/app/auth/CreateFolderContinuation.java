/*
 * Keeps the frame of a suspended FolderViewModel.createFolder call. No local of the method is
 * stored, only savedViewModel, the resume value and the step label. invokeSuspend passes this
 * object back to createFolder, so the method picks up from label.
 */
package app.auth;

/**
 * Holds state across the suspension of createFolder between resumes.
 */
public final class CreateFolderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FolderViewModel viewModel;
    public FolderViewModel savedViewModel;
    public Object result;
    public int label;

    public CreateFolderContinuation(FolderViewModel folderViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = folderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; the null arguments stand in, since state lives
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.createFolder(null, null, this);
    }
}
