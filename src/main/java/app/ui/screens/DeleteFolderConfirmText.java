/*
 * Composes the confirmation sentence for deleting a folder. The sentence is built on each run from
 * the captured folder's current name and wallpaper count.
 */
package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.prisanex.rn.data.api.FolderData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The delete-folder dialog's question, with the folder's name and wallpaper count. */
public final class DeleteFolderConfirmText implements Function2 {
    /**
     * Captured at construction and read only inside invoke, so any change to the name or the list
     * shows up on the next run that is not skipped.
     */
    public final FolderData $folder;

    public DeleteFolderConfirmText(FolderData folderData) {
        this.$folder = folderData;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // With changed=2 and a skipping composer the text is not rebuilt, so the previously
        // composed sentence stays.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1025524899, changed, -1, "com.prisanex.rn.ui.screens.AccountLoggedInContent.<anonymous> (AccountScreen.kt:341)");
            }
            FolderData folderData = this.$folder;
            // Concatenates the name and getWallpapers().size(). For a folder named A with 3
            // wallpapers, A and 3 appear between the fixed phrases. If getWallpapers() returned
            // null, size() would throw.
            TextKt.Text__4IGK_g_2("确定删除「" + folderData.getName() + "」？文件夹内的 " + folderData.getWallpapers().size() + " 张壁纸将移出此文件夹。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
