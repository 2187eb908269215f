package app.auth;

/**
 * Holds state across the suspension of syncFolders between resumes.
 */
public final class LikesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FolderViewModel repository2;
    public FolderViewModel cachedRepository;
    public Object result;
    public int label;

    public LikesContinuation(FolderViewModel folderViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository2 = folderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resume of this same frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository2.syncFolders(this);
    }
}
