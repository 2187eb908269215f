package app.auth;

/**
 * Holds state across the suspension of deleteFolder; folder is kept here between resumes.
 */
public final class FolderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeFolder folder;
    public final FolderViewModel repository;
    public FolderViewModel cachedRepository;
    public Object result;
    public int label;

    public FolderContinuation(FolderViewModel folderViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = folderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; the null folder stands in, since state lives here.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteFolder(null, this);
    }
}
