/*
 * Runs a blocking Alipay `PayTask.payV2` call as the body of a coroutine and turns the returned
 * map into an `AlipayResult`. `create` copies the captured activity and order string into a fresh
 * instance bound to the given continuation, and `invoke` then runs `invokeSuspend` at once with
 * `Unit`. The body never returns the suspended marker. It first rethrows any failure it was
 * resumed with, then asks for the payment loading indicator. A missing or non-numeric
 * "resultStatus" becomes -1, and a missing "memo" or "result" becomes an empty string.
 */
package app.download;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AlipayPaymentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public final String orderInfo;

    public AlipayPaymentCoroutine(Activity activity, String orderInfo, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlipayPaymentCoroutine(this.activity, this.orderInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlipayPaymentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final Activity activity = this.activity;
        final String orderString = this.orderInfo;
        final PayTask payTask = new PayTask(activity);
        final boolean showPayLoading = true;
        final Map<String, String> result = payTask.payV2(orderString, showPayLoading);
        final String statusText = result.get("resultStatus");
        Integer resultStatus;
        final int statusCode;
        // A status text of "123" gives 123, while "abc", "" or an absent key falls through to -1.
        if (statusText != null && (resultStatus = StringsKt.toIntOrNull(statusText)) != null) {
            statusCode = resultStatus;
        } else {
            statusCode = -1;
        }
        final String memoValue = result.get("memo");
        final String memo = memoValue == null ? "" : memoValue;
        final String resultInfo = result.get("result");

        // Both text fields are made non-null here, which the hashCode of `AlipayResult` relies on.
        return new AlipayResult(statusCode, memo, resultInfo == null ? "" : resultInfo);
    }

}
