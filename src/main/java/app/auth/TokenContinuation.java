package app.auth;

/**
 * Holds state across the suspension of addWallpaperToFolder; key is kept here between resumes.
 */
public final class TokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public final FolderViewModel repository;
    public FolderViewModel cachedRepository;
    public Object result;
    public int label;

    public TokenContinuation(FolderViewModel folderViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = folderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; the null arguments stand in, since state lives
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.repository.addWallpaperToFolder(null, null, this);
    }
}
