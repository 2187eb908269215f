/*
 * A coroutine body that either asks the user to confirm saving the wallpaper to the photo album
 * or, without asking, sets savedState to true. When settings.canDownload is true it shows a dialog
 * whose confirm button hands scope, context and wallpaper to DownloadDialogClickListener with mode
 * 2. The cancel button has no listener and only closes the dialog. The body never suspends, so
 * invoke runs it to completion at once.
 */
package app.ui.screens;

import android.app.AlertDialog;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.prisanex.rn.data.model.WallpaperItem;

import app.download.CheckResult;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class SaveWallpaperAction2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckResult settings;
    public final Context context;
    public final CoroutineScope scope;
    public final WallpaperItem wallpaper;
    public final MutableState savedState;

    public SaveWallpaperAction2(
            CheckResult settings,
            Context context,
            CoroutineScope scope,
            WallpaperItem wallpaper,
            MutableState savedState,
            Continuation completion
    ) {
        super(2, completion);
        this.settings = settings;
        this.context = context;
        this.scope = scope;
        this.wallpaper = wallpaper;
        this.savedState = savedState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured values into a new instance bound to the given completion, so each
        // start has its own continuation state.
        return new SaveWallpaperAction2(this.settings, this.context, this.scope, this.wallpaper, this.savedState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy and runs its body directly with Unit; Unit is returned whatever the
        // body does.
        SaveWallpaperAction2 action = (SaveWallpaperAction2) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value holds a failure; invoke passes Unit, so a normal start
        // continues.
        ResultKt.throwOnFailure(result);
        // Only the canDownload case asks the user first; the dialog's title and message ask
        // permission to save the image to the album.
        if (this.settings.canDownload) {
            new AlertDialog.Builder(this.context)
                    .setTitle("保存到相册")
                    .setMessage("允许晶·壁纸将图片保存到您的相册？")
                    .setPositiveButton("允许", new DownloadDialogClickListener(this.scope, this.context, this.wallpaper, 2))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            // Without download permission no dialog appears and only the saved flag is set.
            this.savedState.setValue(Boolean.valueOf(true));
        }
        return Unit.INSTANCE;
    }
}
