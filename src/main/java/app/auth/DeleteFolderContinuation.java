/*
 * Keeps the frame of a paused FolderViewModel.deleteFolder call. folder holds the HomeFolder being
 * removed, and result and label hold the resume value and the current step. Each resume goes
 * through invokeSuspend, which calls deleteFolder again with this same object.
 */
package app.auth;

/**
 * Holds state across the suspension of deleteFolder; folder is kept here between resumes.
 */
public final class DeleteFolderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeFolder folder;
    public final FolderViewModel viewModel;
    public FolderViewModel savedViewModel;
    public Object result;
    public int label;

    public DeleteFolderContinuation(FolderViewModel folderViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = folderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; the null folder stands in, since state lives here.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.deleteFolder(null, this);
    }
}
