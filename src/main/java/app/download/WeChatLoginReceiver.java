/*
 * One-shot broadcast receiver for a WeChat login result. It ignores every other action, reads
 * "code" (possibly null) and "errCode" (default -1), unregisters itself, then hands both to the
 * callback as (errCode, code).
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class WeChatLoginReceiver extends BroadcastReceiver {
    public final Context context;

    public final Function2 callback;

    public WeChatLoginReceiver(final Function2 callback, final Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (!Intrinsics.areEqual(intent.getAction(), "com.prisanex.rn.WX_LOGIN_RESULT")) {
            return;
        }
        final String code = intent.getStringExtra("code");
        final int errCode = intent.getIntExtra("errCode", -1);
        // Unregisters through the context given at construction, not the one passed to
        // `onReceive`.
        final Context registeredContext = this.context;
        // Unregistering comes before the callback so that later broadcasts no longer reach it. A
        // failure here, for example when the receiver is not registered, is swallowed so the
        // callback still runs.
        try {
            registeredContext.unregisterReceiver(this);
        } catch (final Throwable exception) {
            kotlin.ResultKt.createFailure(exception);
        }
        this.callback.invoke(errCode, code);
    }

}
