/*
 * Wraps the backend's auth endpoints as suspend calls on a shared Ktor client. Each call encodes
 * its request model to a JSON string with this object's own Json settings, sends it to BASE_URL
 * plus a fixed path, and decodes the reply into a response model. The five login, registration and
 * code calls, plus bindWechat, decode twice: if the client's body() fails, the raw text is decoded
 * with the local Json instead. Authenticated calls send the token as a Bearer Authorization
 * header. The only state is the Json instance and the client reference.
 */
package com.prisanex.rn.data.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Auth API client for the backend's auth endpoints.
 * Uses the shared Ktor HttpClient.
 */
object AuthApi {

    /**
     * Lenient settings for request encoding and fallback decoding: unknown response keys are
     * skipped, and properties still at their declared defaults are left out of encoded requests.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = false
    }

    /**
     * Read once, when the object is first used, so every call shares one client.
     */
    private val client: HttpClient = HttpClientProvider.client

    /**
     * Generic POST with a bearer token for calls that have no decode fallback. Both type
     * parameters are reified so encodeToString and body() can see the concrete types at the call
     * site. A decoding failure propagates to the caller.
     */
    private suspend inline fun <reified T, reified R> postJson(
        path: String,
        requestBody: R,
        token: String,
    ): T {
        // Encoded to a String here, so the request body follows this object's Json settings rather
        // than any serializer on the client.
        val jsonBody = json.encodeToString(requestBody)
        return client.post {
            url("$BASE_URL$path")
            header(HttpHeaders.Authorization, "Bearer $token")
            contentType(ContentType.Application.Json)
            setBody(jsonBody)
        }.body()
    }

    suspend fun passwordLogin(phone: String, password: String): AuthResponse {
        val body = json.encodeToString(LoginRequest(phone, password))
        val res = client.post {
            url("$BASE_URL/api/auth/login")
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        // If the client's decoding throws, the raw text is read and decoded with the lenient local
        // Json. If that also fails, the first exception e is rethrown, not the second one.
        return try { res.body() } catch (e: Exception) {
            val text = res.bodyAsText()
            try { json.decodeFromString<AuthResponse>(text) } catch (_: Exception) { throw e }
        }
    }

    /**
     * nickname defaults to an empty string when the caller gives none.
     */
    suspend fun register(phone: String, password: String, nickname: String = ""): AuthResponse {
        val body = json.encodeToString(RegisterRequest(phone, password, nickname))
        val res = client.post {
            url("$BASE_URL/api/auth/register")
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        return try { res.body() } catch (e: Exception) {
            val text = res.bodyAsText()
            try { json.decodeFromString<AuthResponse>(text) } catch (_: Exception) { throw e }
        }
    }

    suspend fun sendCode(phone: String): AuthResponse {
        val body = json.encodeToString(SendCodeRequest(phone))
        val res = client.post {
            url("$BASE_URL/api/auth/send-code")
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        return try { res.body() } catch (e: Exception) {
            val text = res.bodyAsText()
            try { json.decodeFromString<AuthResponse>(text) } catch (_: Exception) { throw e }
        }
    }

    suspend fun smsLogin(phone: String, code: String): AuthResponse {
        val body = json.encodeToString(SmsLoginRequest(phone, code))
        val res = client.post {
            url("$BASE_URL/api/auth/sms-login")
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        return try { res.body() } catch (e: Exception) {
            val text = res.bodyAsText()
            try { json.decodeFromString<AuthResponse>(text) } catch (_: Exception) { throw e }
        }
    }

    suspend fun wxAppLogin(code: String): AuthResponse {
        val body = json.encodeToString(WxAppLoginRequest(code))
        val res = client.post {
            url("$BASE_URL/api/auth/wx-app-login")
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        return try { res.body() } catch (e: Exception) {
            val text = res.bodyAsText()
            try { json.decodeFromString<AuthResponse>(text) } catch (_: Exception) { throw e }
        }
    }

    /**
     * Plain GET with no fallback decode, so a reply that does not match ProfileResponse throws.
     */
    suspend fun getProfile(token: String): ProfileResponse {
        return client.get {
            url("$BASE_URL/api/auth/profile")
            header(HttpHeaders.Authorization, "Bearer $token")
        }.body()
    }

    /**
     * Both fields default to null and go into UpdateProfileRequest as given, whether null or not.
     */
    suspend fun updateProfile(
        token: String,
        nickname: String? = null,
        avatar: String? = null,
    ): ProfileResponse {
        return client.put {
            url("$BASE_URL/api/auth/profile")
            header(HttpHeaders.Authorization, "Bearer $token")
            contentType(ContentType.Application.Json)
            setBody(json.encodeToString(UpdateProfileRequest(nickname = nickname, avatar = avatar)))
        }.body()
    }

    /**
     * Sends one multipart part whose bytes are the raw image. The part's content type is always
     * image/jpeg, whatever fileName ends with.
     */
    suspend fun uploadAvatar(token: String, byteArray: ByteArray, fileName: String = "avatar.jpg"): AvatarUploadResponse {
        return client.post {
            url("$BASE_URL/api/auth/upload-avatar")
            header(HttpHeaders.Authorization, "Bearer $token")
            setBody(MultiPartFormDataContent(formData {
                append("avatar", byteArray, Headers.build {
                    // Only the file name is set here. The form field name "avatar" comes from the
                    // append key.
                    append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                    append(HttpHeaders.ContentType, "image/jpeg")
                })
            }))
        }.body()
    }

    /**
     * token is nullable. When it is null, the Authorization header is omitted and the request is
     * sent without credentials.
     */
    suspend fun bindWechat(token: String?, code: String): WechatBindResponse {
        val body = json.encodeToString(BindWechatRequest(code))
        val res = client.post {
            url("$BASE_URL/api/auth/bind-wechat")
            if (token != null) header(HttpHeaders.Authorization, "Bearer $token")
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        return try { res.body() } catch (e: Exception) {
            val text = res.bodyAsText()
            try { json.decodeFromString<WechatBindResponse>(text) } catch (_: Exception) { throw e }
        }
    }

    /**
     * Unlike bindWechat, this call has no fallback decode, so decoding errors reach the caller.
     */
    suspend fun bindPhone(token: String, phone: String, code: String): BindPhoneResponse {
        val body = json.encodeToString(BindPhoneRequest(phone, code))
        return client.post {
            url("$BASE_URL/api/auth/bind-phone")
            header(HttpHeaders.Authorization, "Bearer $token")
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }

    suspend fun changePassword(token: String, oldPassword: String, newPassword: String): PasswordChangeResponse {
        val body = json.encodeToString(ChangePasswordRequest(oldPassword, newPassword))
        return client.put {
            url("$BASE_URL/api/auth/password")
            header(HttpHeaders.Authorization, "Bearer $token")
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body()
    }

    suspend fun unbindWechat(token: String): AuthResponse {
        // An empty map encodes as {}, so the endpoint receives an empty JSON object together with
        // the token.
        return postJson<AuthResponse, Map<String, String>>("/api/auth/unbind-wechat", mapOf(), token)
    }

    suspend fun deleteAccount(token: String): AuthResponse {
        return postJson<AuthResponse, Map<String, String>>("/api/auth/delete-account", mapOf(), token)
    }

    /**
     * Returns the same configured instance, so callers encode and decode with these settings.
     */
    fun jsonEncoder(): Json = json

    /**
     * Paths are appended directly, e.g. BASE_URL + "/api/auth/login", so each path starts with "/"
     * and this has no trailing slash.
     */
    const val BASE_URL = "https://auth-server.example"
}
