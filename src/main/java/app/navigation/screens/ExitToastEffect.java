package app.navigation.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import o4.g0;

/**
 * Effect that shows a short toast while showExitHint is true and then clears the flag.
 */
public final class ExitToastEffect extends u4.i_2 implements c5.e_2 {
    public final Context context;
    public final MutableState showExitHint;

    public ExitToastEffect(Context context, MutableState showExitHint, s4.e_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.showExitHint = showExitHint;
    }

    @Override
    public final s4.e_2 create(Object value, s4.e_2 continuation) {
        return new ExitToastEffect(context, showExitHint, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ExitToastEffect exitToast = (ExitToastEffect) create((n5.d0_2) scope, (s4.e_2) continuation);
        g0 unit = g0.a;
        exitToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = t4.a_2.COROUTINE_SUSPENDED;
        o4.i_2.E2(result);
        if (((Boolean) showExitHint.getValue()).booleanValue()) {
            Toast.makeText(context, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            // Resetting the flag ties each true value to one toast. If it stayed true, a later run
            // would show the toast again.
            showExitHint.setValue(Boolean.FALSE);
        }
        return g0.a;
    }
}
