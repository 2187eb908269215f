/*
 * Fetches the server's version record over the shared HTTP client and tells whether its
 * versionCode is above a fixed local number; checkUpdate's result feeds hasUpdate.
 */
package com.prisanex.rn.data.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

object UpdateApi {

    private val client: HttpClient = HttpClientProvider.client

    private const val BASE_URL = "https://backend.example"

    suspend fun checkUpdate(): VersionInfo? {
        return try {
            val response = client.get("$BASE_URL/api/app/version")
            if (response.status.value == 200) {
                response.body<VersionResponse>().data
            } else null
        } catch (_: Exception) {
            // Network or parsing failures yield null, the same as non-200 statuses.
            null
        }
    }

    /** 返回 true 表示有新版本 */
    fun hasUpdate(serverVersion: VersionInfo): Boolean {
        val currentCode = 122
        // For example, server 123 gives true, while 122 gives false.
        return serverVersion.versionCode > currentCode
    }
}
