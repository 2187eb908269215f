// Stand-in (tests only): what tests call to drive the stand-in backend server (StandIn.kt) over its /standin/
// controls. Plain HTTPS through the same JVM settings as the app, so it works from Robolectric's sandbox class
// loaders and against a stand-in started on its own.
package standin

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.HttpURLConnection
import java.net.URL

object StandInControl {
    /**
     * Controls are answered on every host, so any of them would serve as the base.
     */
    private const val BASE = "https://backend.example/standin"

    /** The `data` of a control's answer; fails on any code but 200. */
    fun call(method: String, path: String, body: String? = null): JsonElement {
        val c = URL(BASE + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.connectTimeout = 10_000; c.readTimeout = 10_000
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // The body is parsed before the status check so that a failed control's message appears in
        // the error. A 4xx or 5xx reply that is not a JSON object fails in parsing instead.
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().decodeToString() }
        val answer = Json.parseToJsonElement(text).jsonObject
        check(c.responseCode == 200) { "stand-in $method $path: $text" }
        return answer.getValue("data")
    }

    fun reset() { call("POST", "/reset") }

    /** The last SMS code the stand-in sent to this phone. */
    fun smsCode(phone: String): String = call("GET", "/sms?phone=$phone").jsonObject.getValue("code").jsonPrimitive.content

    /** WeChat's side of sign-in: a single-use code for the WeChat user [openid] (a new WeChat user when null). */
    fun wechatCode(openid: String? = null): String =
        call("POST", "/wechat/authorize", if (openid == null) "{}" else """{"openid":"$openid"}""").jsonObject.getValue("code").jsonPrimitive.content

    /** Orders (orderNo, userId, phone, type, amount, source, paid), of one phone's account when given. */
    fun orders(phone: String? = null): List<JsonObject> =
        (call("GET", "/orders" + (phone?.let { "?phone=$it" } ?: "")) as JsonArray).map { it.jsonObject }

    /** Marks an order paid: its plan starts for the order's user. */
    fun markPaid(orderNo: String) { call("POST", "/orders/$orderNo/paid") }

    /** What GET https://backend.example/api/app/version serves next. */
    fun setVersion(versionCode: Int, versionName: String = "", updateMessage: String = "", forceUpdate: Boolean = false) {
        call("POST", "/version", """{"versionCode":$versionCode,"versionName":"$versionName","updateMessage":"$updateMessage","forceUpdate":$forceUpdate}""")
    }

    /** Down: every app request gets HTTP 503 until [up]. */
    fun down() { call("POST", "/down") }
    fun up() { call("POST", "/up") }

    /** Recommend pages of at most [size] wallpapers (the catalogue has 36; the app asks for 50); null: the app's limit. Reset clears it. */
    fun pageSize(size: Int?) { call("POST", "/pagesize" + (size?.let { "?size=$it" } ?: "")) }

    /** App requests seen since the last reset, "METHOD host/path?query". */
    fun requests(): List<String> = (call("GET", "/requests") as JsonArray).map { it.jsonPrimitive.content }

    /** How many app requests the stand-in has taken and not yet sent its answer to. */
    fun unanswered(): Int = call("GET", "/unanswered").jsonPrimitive.int
}
