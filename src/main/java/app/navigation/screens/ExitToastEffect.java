/*
 * Coroutine body that shows a short toast when showExitHint is true and then sets the flag back to
 * false, so the toast appears once each time the flag is raised. When the flag is false it does
 * nothing.
 */
package app.navigation.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExitToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState showExitHint;

    public ExitToastEffect(Context context, MutableState showExitHint, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.showExitHint = showExitHint;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured context and state into a fresh instance bound to the given
        // continuation. The incoming value is ignored.
        return new ExitToastEffect(context, showExitHint, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ExitToastEffect exitToast = (ExitToastEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs to completion here and invoke returns Unit directly.
        exitToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (((Boolean) showExitHint.getValue()).booleanValue()) {
            Toast.makeText(context, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            showExitHint.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
