package app.ui.screens;

import android.app.AlertDialog;
import android.content.Context;

import n5.CoroutineScope;
import s4.Continuation;
import c5.Function2;
import t4.CoroutineSingletons;
import u4.SuspendLambda;
import o4.Unit;
import o4.i_2;

/**
 * Coroutine body that shows a one-button alert saying whether saving succeeded. It never suspends.
 */
public final class SaveResultDialog extends SuspendLambda implements Function2 {
    public final Context $context;
    public final boolean $success;

    public SaveResultDialog(Context context, boolean success, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$success = success;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveResultDialog(this.$context, this.$success, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveResultDialog) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i_2.E2(obj);
        // The context must be able to host a dialog window. The button has no listener but still
        // closes the dialog.
        new AlertDialog.Builder(this.$context).setTitle(this.$success ? "下载完成" : "下载失败").setMessage(this.$success ? "图片已保存到相册" : "请稍后重试").setPositiveButton("确定", null).show();
        return Unit.INSTANCE;
    }
}
