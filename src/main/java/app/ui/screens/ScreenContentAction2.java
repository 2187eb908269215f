/*
 * Function object that composes a folder page from arguments captured at construction; Compose
 * supplies only the composer when it calls invoke. The mode field chooses the target: 0 calls
 * showFolderPageDefault and any other value calls showFolderPage. Both targets get the same
 * arguments, including the captured changed mask rather than the flags passed to invoke.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.auth.HomeViewModel;
import app.auth.HomeFolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentAction2 implements Function2 {
    public final HomeFolder folder;
    public final List folders;
    public final HomeViewModel viewModel;
    public final boolean isFolderSyncing;
    public final Function1 onItemClick;
    public final Function1 onItemLongPress;
    public final Function1 onItemMenuClick;
    /**
     * Change mask captured when the object is built; it is forwarded in place of the value that
     * invoke receives.
     */
    public final int changed;
    /**
     * Selects the page function: 0 for the default variant, any other value for the plain one.
     */
    public final int mode;

    public ScreenContentAction2(
            HomeFolder folder,
            List folders,
            HomeViewModel viewModel,
            boolean isFolderSyncing,
            Function1 onItemClick,
            Function1 onItemLongPress,
            Function1 onItemMenuClick,
            int changed,
            int mode
    ) {
        this.mode = mode;
        this.folder = folder;
        this.folders = folders;
        this.viewModel = viewModel;
        this.isFolderSyncing = isFolderSyncing;
        this.onItemClick = onItemClick;
        this.onItemLongPress = onItemLongPress;
        this.onItemMenuClick = onItemMenuClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        ((Integer) intValue).intValue();
        // The second argument is unboxed, so it must be an Integer, but its value is not used.
        // Example: mode 0 reaches showFolderPageDefault, while 1 or -1 reach showFolderPage.
        switch (this.mode) {
            case 0: {
                HomeFolder folder = this.folder;
                List folders = this.folders;
                HomeViewModel viewModel = this.viewModel;
                boolean isFolderSyncing = this.isFolderSyncing;
                Function1 onItemClick = this.onItemClick;
                Function1 onItemLongPress = this.onItemLongPress;
                Function1 onItemMenuClick = this.onItemMenuClick;
                int changed = this.changed;
                // The composer is the only argument taken from the call; everything else comes
                // from the fields.
                HomeScreenKt.showFolderPageDefault(folder, folders, viewModel, isFolderSyncing, onItemClick, onItemLongPress, onItemMenuClick, changed, (Composer) composer);
                return Unit.INSTANCE;
            }
            default: {
                HomeFolder folder = this.folder;
                List folders = this.folders;
                HomeViewModel viewModel = this.viewModel;
                boolean isFolderSyncing = this.isFolderSyncing;
                Function1 onItemClick = this.onItemClick;
                Function1 onItemLongPress = this.onItemLongPress;
                Function1 onItemMenuClick = this.onItemMenuClick;
                int changed = this.changed;
                // Same argument order as the mode 0 branch, so only the called function differs.
                HomeScreenKt.showFolderPage(folder, folders, viewModel, isFolderSyncing, onItemClick, onItemLongPress, onItemMenuClick, changed, (Composer) composer);
                return Unit.INSTANCE;
            }
        }
    }
}
