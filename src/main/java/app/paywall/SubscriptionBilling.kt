/*
 * Serializable request and answer types for the paywall's subscription call, and a Ktor extension
 * that posts an order as JSON with a bearer token and returns the body as text without checking
 * the status.
 */
package app.paywall

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.Serializable

/** The paywall's order: amount (fen, as text), rechargeMoney (yuan) and rechargeType (1 single, 2 plan). */
@Serializable
class EntitySubscriptionBillingOrder {
    var amount: String = ""
    var rechargeMoney: Double = 0.0
    var rechargeType: Int = 0
}

/** The common answer {code, message}. */
@Serializable
class ServerCommonEntity(val code: Int = 0, val message: String = "")

/** The answer whose data says whether the subscription is paid. */
@Serializable
class SubscriptionWrapper(val data: Data = Data()) {
    /**
     * Both fields have defaults, so an answer that lacks them decodes as not paid with an empty
     * order number.
     */
    @Serializable
    class Data(val isSuccess: Boolean = false, val orderNo: String = "")
}

/** POST https://api.example/api/pay/subscribe with the session token; the raw answer body, whatever its status. */
suspend fun HttpClient.subscribeBillingOrder(token: String?, order: EntitySubscriptionBillingOrder): String =
    post("https://api.example/api/pay/subscribe") {
        header("Authorization", "Bearer $token")
        contentType(ContentType.Application.Json)
        // The order object is serialized into the body under the JSON content type set just above.
        setBody(order)
    }.bodyAsText()
