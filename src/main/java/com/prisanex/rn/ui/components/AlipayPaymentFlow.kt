/*
 * Runs a purchase: the suspend function posts an order, then settles it either through a mock-pay
 * endpoint or by passing the returned orderStr to payWithAlipay, reporting through the shared
 * loading and message states and calling onPaid only on success. The class holds the same
 * arguments so the flow can run as a suspend lambda over a CoroutineScope, with invoke delegating
 * to the function.
 */
package com.prisanex.rn.ui.components

import app.download.payWithAlipay
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import app.download.alipayErrorMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 支付宝+模拟支付流程：创建订单API → 模拟支付/支付宝SDK → 结果回调
 */
suspend fun AlipayPaymentFlow(
    client: HttpClient,
    mockMode: Boolean,
    onPaid: () -> Unit,
    context: Context,
    loading: MutableState<Boolean>,
    message: MutableState<String?>,
    token: String,
    json: Json,
    productId: String,
) {
    // Clearing message first keeps an earlier result from showing during a new attempt; the
    // finally block resets loading on every exit, early returns included.
    loading.value = true; message.value = null
    try {
        // 创建订单
        val orderResp = client.post("https://shop.example/api/pay/alipay-order") {
            header("Authorization", "Bearer $token")
            contentType(ContentType.Application.Json)
            setBody(json.encodeToString(PWOrderReq.serializer(), PWOrderReq(productId)))
        }.body<PWOrderResp>()

        // A non-200 code, missing data or empty orderNo stops the flow, showing the server's
        // message or a fixed fallback when that message is empty.
        if (orderResp.code != 200 || orderResp.data == null || orderResp.data!!.orderNo.isEmpty()) {
            message.value = orderResp.message.ifEmpty { "创建订单失败" }; return
        }

        if (mockMode) {
            val payResp = client.post("https://shop.example/api/pay/mock-pay") {
                header("Authorization", "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody(json.encodeToString(PWMockPayReq.serializer(), PWMockPayReq(orderResp.data!!.orderNo)))
            }.body<PWMockPayResp>()
            if (payResp.code == 200) { message.value = "支付成功！"; onPaid() }
            else message.value = payResp.message.ifEmpty { "模拟支付失败" }
            return
        }

        // A Context that is not an Activity ends the flow with no message set, while finally still
        // clears loading.
        val activity = context as? Activity ?: return
        // The SDK call runs on the IO dispatcher rather than the caller's thread.
        val aliResult = withContext(Dispatchers.IO) {
            payWithAlipay(activity, orderResp.data!!.orderStr)
        }
        // Only resultStatus 9000 counts as paid; any other status is turned into text by
        // alipayErrorMessage.
        if (aliResult.resultStatus == 9000) { message.value = "支付成功！"; onPaid() }
        else message.value = alipayErrorMessage(aliResult)
    } catch (_: Exception) { message.value = "网络错误" }
    finally { loading.value = false }
}

/** The class form LoginCheckAction builds and launches (Java argument order, trailing continuation). */
class AlipayPaymentFlow(
    private val client: HttpClient, private val mockMode: Boolean, private val onPaid: () -> Unit,
    private val context: Context, private val loading: MutableState<Boolean>, private val message: MutableState<String?>,
    private val token: String, private val json: Json, private val productId: String, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        AlipayPaymentFlow(client, mockMode, onPaid, context, loading, message, token, json, productId)
}
