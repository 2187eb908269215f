/*
 * Creates an Alipay order on the backend from the text in inputState and settles it, either
 * through a mock-pay endpoint or through the Alipay SDK on the current Activity. The outcome is
 * written to resultState as a user-facing message, and loadingState is set to false. The class is
 * itself a suspend (CoroutineScope) -> Unit, so it can be passed straight to a coroutine builder.
 */
package com.prisanex.rn.ui.screens

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.download.alipayErrorMessage
import app.download.payWithAlipay
import app.ui.screens.fetchMembershipMessage
import app.ui.screens.refreshMembership
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.Json

/**
 * Both the order request and the settlement step share the same token and client, so one instance
 * covers one payment attempt.
 */
class AlipayPaymentAction(
    private val httpClient: HttpClient,
    private val token: String,
    private val json: Json,
    private val context: Context,
    private val inputState: State<String?>,
    private val resultState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The form FolderCreateAction (mode 2) builds and launches, with the Java side's trailing continuation. */
    constructor(httpClient: HttpClient, token: String, json: Json, context: Context, inputState: State<String?>,
                resultState: MutableState<String?>, loadingState: MutableState<Boolean>, completion: Continuation<*>?) :
        this(httpClient, token, json, context, inputState, resultState, loadingState)

    /**
     * The scope argument is ignored, and the call goes to the no-argument invoke.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    /**
     * loadingState is cleared after process returns or throws an Exception, so the spinner stops
     * on both paths. Any such exception is shown as "网络错误" followed by its message.
     */
    suspend operator fun invoke() {
        try {
            process()
        } catch (e: Exception) {
            resultState.value = "网络错误: ${e.message}"
        }
        loadingState.value = false
    }

    private suspend fun process() {
        val orderRes = httpClient.post {
            url("https://backend.example/api/pay/alipay-order")
            header("Authorization", "Bearer $token")
            contentType(ContentType.Application.Json)
            // If inputState holds null, the !! throws, and invoke reports it as a network error.
            setBody(json.encodeToString(AlipayOrderRequest.serializer(), AlipayOrderRequest(inputState.value!!)))
        }.body<AlipayOrderResponse>()

        val orderData = orderRes.data
        // An order counts as created only when code is 200, data is present and orderStr is
        // non-empty. Otherwise the backend message is shown, or "创建订单失败" if that message is empty.
        if (orderRes.code == 200 && orderData != null && orderData.orderStr.isNotEmpty()) {
            // Local development backends settle the order through the mock endpoint.
            if ("https://backend.example".contains("10.10.1.138")
                || "https://backend.example".contains("localhost")
                || "https://backend.example".contains("127.0.0.1")
            ) {
                val mockRes = httpClient.post {
                    url("https://backend.example/api/pay/mock-pay")
                    header("Authorization", "Bearer $token")
                    contentType(ContentType.Application.Json)
                    setBody(json.encodeToString(PWMockPayReq.serializer(), PWMockPayReq(orderData.orderNo)))
                }.body<PWMockPayResp>()

                // After a successful mock payment, the membership message is fetched from the
                // server and shown.
                if (mockRes.code == 200) {
                    resultState.value = fetchMembershipMessage(httpClient, token)
                } else {
                    resultState.value = mockRes.message.ifEmpty { "模拟支付失败" }
                }
            } else {
                (context as? Activity)?.let { activity ->
                    val result = payWithAlipay(activity, orderData.orderStr)
                    // Only resultStatus 9000 takes the success path; any other status is turned
                    // into text by alipayErrorMessage.
                    if (result.resultStatus == 9000) {
                        // Membership is refreshed before its message is fetched, so the text
                        // reflects the new state.
                        refreshMembership(context, token)
                        resultState.value = fetchMembershipMessage(httpClient, token)
                    } else {
                        resultState.value = alipayErrorMessage(result)
                    }
                }
            }
        } else {
            resultState.value = orderRes.message.ifEmpty { "创建订单失败" }
        }
    }
}
