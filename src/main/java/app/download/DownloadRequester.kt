/*
 * Makes two authenticated calls to the payment server through one shared HTTP client, sending the
 * token as a Bearer header each time. requestDownload posts a wallpaper id and turns the reply
 * into a CheckResult through checkResultOf. requestMembership fetches the allowance that
 * LoadUserJob stores for HomeViewModel. Both catch every Exception, so a failure becomes a refusal
 * or null rather than reaching the caller.
 */
package app.download

import com.prisanex.rn.data.api.HttpClientProvider
import com.prisanex.rn.util.DownloadData
import com.prisanex.rn.util.DownloadRequest
import com.prisanex.rn.util.DownloadResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

/**
 * Asks the payment server whether the user may download a wallpaper. The allowance (free
 * downloads, membership, daily limit) is the server's rule; the client only reads its answer.
 */
object DownloadRequester {
    private const val BASE_URL = "https://payments.example"

    /**
     * Taken from HttpClientProvider when this object is first used, then shared by both requests.
     */
    private val client = HttpClientProvider.client

    suspend fun requestDownload(token: String, wallpaperId: Int): CheckResult {
        return try {
            val response = client.post("$BASE_URL/api/pay/download-check") {
                header(HttpHeaders.Authorization, "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody(DownloadRequest(wallpaperId = wallpaperId))
            }.body<DownloadResponse>()
            checkResultOf(response)
        } catch (e: Exception) {
            // Any failure, an unreachable server included, means no permission to download.
            CheckResult("", e.message ?: "网络错误", false)
        }
    }

    /**
     * Only code 200 with data can allow a download; otherwise canDownload is false and the
     * server's message is passed on.
     */
    internal fun checkResultOf(response: DownloadResponse): CheckResult {
        val data = response.data
        return if (response.code == 200 && data != null) {
            // A 200 reply with canDownload false still refuses, keeping the server's reason and
            // message.
            CheckResult(data.reason, response.message, data.canDownload)
        } else {
            // Example: code 403 with data keeps its reason, an empty message becomes the fixed
            // fallback text, and canDownload is false.
            CheckResult(data?.reason ?: "", response.message.ifEmpty { "下载校验失败" }, false)
        }
    }

    /**
     * The user's membership and free allowance (GET /api/pay/membership), or null when the
     * server does not answer with code 200.
     */
    suspend fun requestMembership(token: String): DownloadData? {
        return try {
            val response = client.get("$BASE_URL/api/pay/membership") {
                header(HttpHeaders.Authorization, "Bearer $token")
            }.body<DownloadResponse>()
            // A 200 reply without data also gives null, the same as an error code.
            if (response.code == 200) response.data else null
        } catch (e: Exception) {
            null
        }
    }
}
