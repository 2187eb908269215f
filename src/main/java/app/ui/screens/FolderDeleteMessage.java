/*
 * Dialog body text asking the user to confirm deleting one folder, built from the folder captured
 * at construction. The folder is fixed per instance, so showing a different folder needs a new
 * instance.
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

public final class FolderDeleteMessage implements Function2 {
    public final FolderData folder;

    public FolderDeleteMessage(FolderData folder) {
        this.folder = folder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips when the changed bits report no change and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(97018833, i, -1, "com.prisanex.rn.ui.screens.CollectionScreen.<anonymous> (CollectionScreen.kt:182)");
        }
        FolderData folderData = this.folder;
        // The count is the size of the folder's wallpaper list at composition time. For example, a
        // folder with 3 wallpapers puts 3 into the message.
        TextKt.Text__4IGK_g_2("确定删除「" + folderData.getName() + "」？文件夹内的 " + folderData.getWallpapers().size() + " 张壁纸将移出此文件夹。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
