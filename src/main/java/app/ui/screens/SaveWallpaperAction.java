/*
 * A coroutine body that runs a save-to-album step for one wallpaper. If the check result allows
 * downloading, it opens a system confirmation dialog. If not, it only sets a shared saved flag to
 * true. The body never suspends: invokeSuspend runs to the end in one pass and returns Unit.
 * create copies the captured fields into a new instance for each completion. invoke calls create,
 * then invokeSuspend directly. Pressing the dialog's positive button hands the scope, context and
 * wallpaper to DownloadDialogClickListener.
 */
package app.ui.screens;

import android.app.AlertDialog;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import com.prisanex.rn.data.model.WallpaperItem;

import app.download.CheckResult;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Arity 2 matches the coroutine scope and continuation that invoke receives.
 */
public final class SaveWallpaperAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckResult settings;
    public final Context context;
    public final CoroutineScope scope;
    public final WallpaperItem wallpaper;
    /**
     * Set to true only on the branch where downloading is not allowed.
     */
    public final MutableState savedState;

    public SaveWallpaperAction(CheckResult settings, Context context, CoroutineScope scope, WallpaperItem wallpaper, MutableState savedState, Continuation completion) {
        super(2, completion);
        this.settings = settings;
        this.context = context;
        this.scope = scope;
        this.wallpaper = wallpaper;
        this.savedState = savedState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not stored; each call returns a new instance bound only to the
        // given completion.
        return new SaveWallpaperAction(this.settings, this.context, this.scope, this.wallpaper, this.savedState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke ignores whatever invokeSuspend returns and always gives back Unit.
        SaveWallpaperAction action = (SaveWallpaperAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, it is rethrown here, before any dialog or state
        // change.
        ResultKt.throwOnFailure(result);
        // canDownload alone picks the branch; for example, true opens the dialog and false sets
        // savedState without asking.
        if (this.settings.canDownload) {
            Context context = this.context;
            // The negative button has a null listener, so pressing it only dismisses the dialog.
            new AlertDialog.Builder(context)
                    .setTitle("\u4fdd\u5b58\u5230\u76f8\u518c")
                    .setMessage("\u5141\u8bb8\u6676\u00b7\u58c1\u7eb8\u5c06\u56fe\u7247\u4fdd\u5b58\u5230\u60a8\u7684\u76f8\u518c\uff1f")
                    .setPositiveButton("\u5141\u8bb8", new DownloadDialogClickListener(this.scope, context, this.wallpaper, 0))
                    .setNegativeButton("\u53d6\u6d88", null)
                    .show();
        } else {
            // Boxed Boolean true is written to the state, so any composable reading savedState
            // sees the change on its next recomposition.
            Boolean value = true;
            this.savedState.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
