package app.auth;

/**
 * Holds state across the suspension of createFolder between resumes.
 */
public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FolderViewModel repository;
    public FolderViewModel cachedRepository;
    public Object result;
    public int label;

    public SyncContinuation(FolderViewModel folderViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = folderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; the null arguments stand in, since state lives
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.repository.createFolder(null, null, this);
    }
}
