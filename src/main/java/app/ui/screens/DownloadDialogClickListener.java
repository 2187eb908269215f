package app.ui.screens;

import android.content.Context;
import android.content.DialogInterface;

import com.prisanex.rn.data.model.WallpaperItem;
import app.kotlinutil.KotlinHelpers;
import kotlinx.coroutines.CoroutineScope;

/**
 * Dialog click handler whose behaviour is fixed by action at construction. The which argument of
 * onClick is never read.
 */
public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {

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
            case 0:
                KotlinHelpers.launch(this.scope, null, null, new SetWallpaperCoroutine(this.context, this.wallpaperItem, null), 3);
                break;
            case 1:
                KotlinHelpers.launch(this.scope, null, null, new WallpaperImageSaver(this.context, this.wallpaperItem, null), 3);
                break;
            case 2:
                KotlinHelpers.launch(this.scope, null, null, new WallpaperSaveTask(this.context, this.wallpaperItem, null), 3);
                break;
            // Any action outside 0 to 2 launches SaveWallpaperJob, so an unexpected code still
            // starts a job instead of doing nothing.
            default:
                KotlinHelpers.launch(this.scope, null, null, new SaveWallpaperJob(this.context, this.wallpaperItem, null), 3);
                break;
        }
    }
}
