/*
 * Keeps a paused FolderViewModel.refreshFolders call. The method takes no argument, so the frame
 * is just savedViewModel, the resume value and the step label. invokeSuspend calls the method
 * again with this object, and it continues from label.
 */
package app.auth;

/**
 * Holds state across the suspension of refreshFolders between resumes.
 */
public final class RefreshFoldersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FolderViewModel viewModel;
    public FolderViewModel savedViewModel;
    public Object result;
    public int label;

    public RefreshFoldersContinuation(FolderViewModel folderViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = folderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resume of this same frame.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshFolders(this);
    }
}
