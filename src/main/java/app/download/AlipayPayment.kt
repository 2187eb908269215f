/*
 * Turns an Alipay payment into a suspend call returning AlipayResult, and turns a failed result
 * into display text. The wrapped coroutine is driven once on the IO dispatcher and its return is
 * cast straight to AlipayResult.
 */
@file:JvmName("AlipayPaymentKt")

package app.download

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pays an order string with the Alipay SDK (AlipayPaymentCoroutine: PayTask.payV2, which blocks, so it
 * runs on the IO dispatcher). Only resultStatus 9000 means paid.
 */
suspend fun payWithAlipay(activity: Activity, orderStr: String): AlipayResult =
    withContext(Dispatchers.IO) { AlipayPaymentCoroutine(activity, orderStr, null).invokeSuspend(Unit) as AlipayResult }

/** The text shown for an Alipay result other than 9000: the SDK's memo, else the status code's meaning. */
fun alipayErrorMessage(result: AlipayResult): String = result.memo.ifEmpty {
    // Reached only when memo is empty. For example, 6001 gives its fixed text, while an unlisted
    // 4000 gives the fallback text with 4000 in parentheses.
    when (result.resultStatus) {
        8000 -> "支付结果确认中"
        6001 -> "支付已取消"
        6002 -> "网络连接出错"
        else -> "支付失败（${result.resultStatus}）"
    }
}
