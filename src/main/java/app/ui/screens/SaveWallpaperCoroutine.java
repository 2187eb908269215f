/*
 * Runs one step after a download check result is known. If downloads are allowed, it shows a
 * system dialog asking to save the image to the album; if not, it sets a shared state flag to
 * true. The body contains no suspending calls, so invokeSuspend completes in a single pass. create
 * copies the captured values into a fresh instance for each run, and invoke then drives that
 * instance.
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

public final class SaveWallpaperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckResult $settings;
    public final Context $context;
    public final CoroutineScope $scope;
    public final WallpaperItem $item;
    public final MutableState $state;

    public SaveWallpaperCoroutine(CheckResult checkResult, Context context, CoroutineScope scope, WallpaperItem wallpaperItem, MutableState mutableState, Continuation continuation) {
        // An arity of 2 matches the coroutine scope and continuation arguments of invoke.
        super(2, continuation);
        this.$settings = checkResult;
        this.$context = context;
        this.$scope = scope;
        this.$item = wallpaperItem;
        this.$state = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. The new instance carries the same captured settings,
        // context, scope, item and state.
        return new SaveWallpaperCoroutine(this.$settings, this.$context, this.$scope, this.$item, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveWallpaperCoroutine coroutine = (SaveWallpaperCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never returns the suspended marker here, so Unit can be returned directly
        // without checking its result.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, its exception is rethrown before any UI work.
        ResultKt.throwOnFailure(result);
        // The canDownload flag decides between the dialog (true) and setting the state (false).
        // Exactly one of the two happens per run.
        if (this.$settings.canDownload) {
            // The positive button, "允许" ("allow"), gets a DownloadDialogClickListener with code 3.
            // The negative button, "取消" ("cancel"), has a null listener, so pressing it only
            // dismisses the dialog.
            new AlertDialog.Builder(this.$context).setTitle("保存到相册").setMessage("允许晶·壁纸将图片保存到您的相册？").setPositiveButton("允许", new DownloadDialogClickListener(this.$scope, this.$context, this.$item, 3)).setNegativeButton("取消", null).show();
        } else {
            MutableState mutableState = this.$state;
            Boolean bool = Boolean.TRUE;
            // The flag is set to true only when downloading is not allowed; nothing here ever sets
            // it back to false.
            mutableState.setValue(bool);
        }
        return Unit.INSTANCE;
    }
}
