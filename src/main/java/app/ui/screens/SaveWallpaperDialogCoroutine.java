/*
 * Runs one step after a download check result is known. It shows a system dialog asking to save
 * the image to the album when downloads are allowed, and otherwise sets a shared state flag to
 * true. It matches SaveWallpaperCoroutine except that the dialog's listener gets code 1 instead of
 * 3. There are no suspending calls, so each run finishes in one pass.
 */
package app.ui.screens;

import android.app.AlertDialog;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.prisanex.rn.data.model.WallpaperItem;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.download.CheckResult;
import kotlin.ResultKt;

public final class SaveWallpaperDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckResult $settings;
    public final Context $context;
    public final CoroutineScope scope;
    public final WallpaperItem $item;
    public final MutableState $state;

    public SaveWallpaperDialogCoroutine(CheckResult checkResult, Context context, CoroutineScope coroutineScope, WallpaperItem wallpaperItem, MutableState mutableState, Continuation continuation) {
        // An arity of 2 matches the scope and continuation passed to invoke.
        super(2, continuation);
        this.$settings = checkResult;
        this.$context = context;
        this.scope = coroutineScope;
        this.$item = wallpaperItem;
        this.$state = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and every captured field is copied into the new instance.
        return new SaveWallpaperDialogCoroutine(this.$settings, this.$context, this.scope, this.$item, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveWallpaperDialogCoroutine saveWallpaperDialogCoroutine = (SaveWallpaperDialogCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend can be dropped because it never suspends and always yields
        // Unit.
        saveWallpaperDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so neither the dialog nor the state update happens.
        ResultKt.throwOnFailure(result);
        // When true, the dialog is shown and the state is left untouched. When false, only the
        // state changes.
        if (this.$settings.canDownload) {
            // The positive button, "允许" ("allow"), uses DownloadDialogClickListener with code 1.
            // The negative button, "取消" ("cancel"), has a null listener, so pressing it just
            // dismisses the dialog.
            new AlertDialog.Builder(this.$context).setTitle("保存到相册").setMessage("允许晶·壁纸将图片保存到您的相册？").setPositiveButton("允许", new DownloadDialogClickListener(this.scope, this.$context, this.$item, 1)).setNegativeButton("取消", null).show();
        } else {
            MutableState mutableState = this.$state;
            Boolean bool = Boolean.TRUE;
            // The flag is only ever set to true; resetting it is up to whoever else holds the
            // state.
            mutableState.setValue(bool);
        }
        return Unit.INSTANCE;
    }
}
