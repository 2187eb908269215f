package app.auth;

/**
 * Holds state across the suspension of deleteFolderById; page is kept here between resumes.
 */
public final class PagingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int page;
    public final FolderViewModel repository3;
    public FolderViewModel cachedRepository;
    public Object result;
    public int label;

    public PagingContinuation(FolderViewModel folderViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository3 = folderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; the 0 id stands in, since state lives here.
        this.label |= Integer.MIN_VALUE;
        return this.repository3.deleteFolderById(0, this);
    }
}
