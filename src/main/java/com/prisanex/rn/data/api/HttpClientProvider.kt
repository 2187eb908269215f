/*
 * Holds one shared Ktor HttpClient on OkHttp and the Json it uses. Its config block plugs in a
 * prebuilt OkHttpClient with fallback DNS, registers json for content negotiation and sets
 * timeouts.
 */
package com.prisanex.rn.data.api

import app.download.FallbackDns
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

/**
 * HttpClient 工厂，统一 OkHttp 引擎、JSON 序列化和超时配置。
 */
object HttpClientProvider {

    /**
     * Skips unknown keys and decodes leniently; public so callers parse bodies the same way the
     * client does.
     */
    val json: Json = Json(builderAction = ::configureJson)

    private val okHttpClient: OkHttpClient =
        OkHttpClient.Builder().apply {
            dns(FallbackDns.INSTANCE)
            connectionPool(ConnectionPool())
        }.build()

    /**
     * Declared after json and okHttpClient because its config block runs during construction and
     * reads both.
     */
    val client: HttpClient =
        HttpClient(OkHttp) {
            configureClient()
        }

    private fun configureJson(builder: JsonBuilder) {
        builder.apply {
            ignoreUnknownKeys = true
            isLenient = true
            // Properties still equal to their defaults are left out when encoding, e.g. an empty
            // message.
            encodeDefaults = false
        }
    }

    private fun HttpClientConfig<OkHttpConfig>.configureClient() {
        engine {
            configureEngine()
        }
        install(ContentNegotiation) {
            configureContentNegotiation()
        }
        install(HttpTimeout) {
            configureTimeouts()
        }
    }

    private fun OkHttpConfig.configureEngine() {
        preconfigured = okHttpClient
    }

    private fun ContentNegotiationConfig.configureContentNegotiation() {
        json(this@HttpClientProvider.json)
    }

    private fun HttpTimeoutConfig.configureTimeouts() {
        // A whole call is capped at 30 s, connecting at 15 s, and 30 s without socket data fails.
        requestTimeoutMillis = 30_000
        connectTimeoutMillis = 15_000
        socketTimeoutMillis = 30_000
    }

}
