/*
 * Carries a suspended FolderViewModel.deleteFolderById call. The int page is the only local kept
 * across the pause, next to savedViewModel, the resume value and the step label. invokeSuspend
 * hands this object back to the method, which reads page from here.
 */
package app.auth;

/**
 * Holds state across the suspension of deleteFolderById; page is kept here between resumes.
 */
public final class DeleteFolderByIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int page;
    public final FolderViewModel viewModel;
    public FolderViewModel savedViewModel;
    public Object result;
    public int label;

    public DeleteFolderByIdContinuation(FolderViewModel folderViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = folderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; the 0 id stands in, since state lives here.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.deleteFolderById(0, this);
    }
}
