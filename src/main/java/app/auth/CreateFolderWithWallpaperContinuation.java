/*
 * Keeps a paused FolderViewModel.createFolderWithWallpaper call alive between resumes. The typed
 * WallpaperItem and the token are what the method keeps across its suspension, and result and
 * label carry the resumed value and the step reached. invokeSuspend re-enters the method with this
 * object, so the saved item is the one used.
 */
package app.auth;

import com.prisanex.rn.data.model.WallpaperItem;

/**
 * Holds state across the suspension of createFolderWithWallpaper; the item and token are saved
 * here between resumes.
 */
public final class CreateFolderWithWallpaperContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WallpaperItem item;
    public String token;
    public final FolderViewModel viewModel;
    public FolderViewModel savedViewModel;
    public Object result;
    public int label;

    public CreateFolderWithWallpaperContinuation(FolderViewModel folderViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = folderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; the null arguments stand in, since state lives
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.createFolderWithWallpaper(null, null, this);
    }
}
