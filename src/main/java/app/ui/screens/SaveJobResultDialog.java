/*
 * A two-argument suspend lambda that holds a context and a success flag. invoke casts its
 * arguments to a scope and a continuation, create makes a fresh copy bound to that continuation,
 * and invokeSuspend shows the dialog on the copy.
 */
package app.ui.screens;

import android.app.AlertDialog;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Coroutine body that shows a one-button alert saying whether a download succeeded. It never
 * suspends.
 */
public final class SaveJobResultDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final boolean $success;

    public SaveJobResultDialog(Context context, boolean success, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$success = success;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every start needs its own instance tied to the new continuation, so the captured context
        // and flag are carried over into it.
        return new SaveJobResultDialog(this.$context, this.$success, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveJobResultDialog) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows if the value resumed with is a failure; on the first run that value is
        // Unit, so nothing is thrown.
        ResultKt.throwOnFailure(obj);
        // The context must be able to host a dialog window. The button has no listener but still
        // closes the dialog.
        new AlertDialog.Builder(this.$context).setTitle(this.$success ? "下载完成" : "下载失败").setMessage(this.$success ? "图片已保存到相册" : "请稍后重试").setPositiveButton("确定", null).show();
        return Unit.INSTANCE;
    }
}
