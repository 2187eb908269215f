/*
 * A suspend lambda of the same dialog shape. invoke casts the scope and the continuation, create
 * builds a new instance carrying the context and the flag, and invokeSuspend on that instance
 * builds and shows the alert, then returns Unit.
 */
package app.ui.screens;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Shows a one-button result dialog. Success gives "下载完成" and "图片已保存到相册"; failure gives "下载失败" and
 * "请稍后重试". The body never suspends.
 */
public final class SaveTaskResultDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final boolean $success;

    public SaveTaskResultDialog(Context context, boolean success, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$success = success;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The first argument is ignored; only the continuation and the captured fields go into the
        // new instance.
        return new SaveTaskResultDialog(this.$context, this.$success, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveTaskResultDialog dialogCoroutine = (SaveTaskResultDialog) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped and Unit is returned instead, which matches because
        // invokeSuspend itself only ever returns Unit.
        dialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result value is rethrown before any dialog is built, while Unit passes through.
        ResultKt.throwOnFailure(result);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.$context);
        boolean success = this.$success;
        // The null listener means "确定" only dismisses the dialog. This must run on the main thread
        // with a Context that can show windows.
        builder.setTitle(success ? "下载完成" : "下载失败").setMessage(success ? "图片已保存到相册" : "请稍后重试").setPositiveButton("确定", null).show();
        return Unit.INSTANCE;
    }
}
