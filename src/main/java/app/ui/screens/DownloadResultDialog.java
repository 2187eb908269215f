/*
 * Coroutine body that reports a finished download with an AlertDialog. success picks between two
 * fixed titles and messages, and a single positive button with no listener closes the dialog.
 * create copies the captured context and flag into a fresh instance, and invoke builds that
 * instance and runs it straight away, since the body never suspends.
 */
package app.ui.screens;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class DownloadResultDialog extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final Context $context;
    public final boolean $success;

    public DownloadResultDialog(Context context, boolean success, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$success = success;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadResultDialog(this.$context, this.$success, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((DownloadResultDialog) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resumed result before any dialog is built.
        ResultKt.throwOnFailure(obj);
        // The dialog is built and shown through the stored context, so the coroutine must run on a
        // dispatcher that may touch the UI.
        new AlertDialog.Builder(this.$context).setTitle(this.$success ? "下载完成" : "下载失败").setMessage(this.$success ? "图片已保存到相册" : "请稍后重试").setPositiveButton("确定", null).show();
        return Unit.INSTANCE;
    }
}
