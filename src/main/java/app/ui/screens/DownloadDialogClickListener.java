/*
 * Dialog click handler that starts one wallpaper operation for a chosen item. The action code
 * fixed at construction picks which of four coroutine bodies is launched in the supplied scope,
 * with the stored context and item. The button index given to onClick is ignored, so every button
 * sharing one listener triggers the same action.
 */
package app.ui.screens;

import android.content.Context;
import android.content.DialogInterface;

import com.prisanex.rn.data.model.WallpaperItem;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 launches SetWallpaperCoroutine, 1 launches WallpaperImageSaver, 2 launches
     * WallpaperSaveTask, and any other value launches SaveWallpaperJob.
     */
    public final int action;

    public final CoroutineScope scope;

    public final Context context;

    public final WallpaperItem wallpaperItem;

    public DownloadDialogClickListener(CoroutineScope scope, Context context, WallpaperItem wallpaperItem, int action) {
        this.action = action;
        this.scope = scope;
        this.context = context;
        this.wallpaperItem = wallpaperItem;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each action launches its own coroutine for the chosen wallpaper
        switch (this.action) {
            // launch returns without waiting, so the dialog callback finishes before the work
            // does, and cancelling the scope cancels the job.
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetWallpaperCoroutine(this.context, this.wallpaperItem, null));
                break;
            case 1:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperImageSaver(this.context, this.wallpaperItem, null));
                break;
            case 2:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperSaveTask(this.context, this.wallpaperItem, null));
                break;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveWallpaperJob(this.context, this.wallpaperItem, null));
                break;
        }
    }
}
