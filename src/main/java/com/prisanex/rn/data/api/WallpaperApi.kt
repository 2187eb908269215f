/*
 * Wraps the HTTP calls to a wallpaper backend for recommendations, search and likes, all through
 * one shared Ktor client. Each suspend function builds a request against BASE_URL, adds a bearer
 * token header when it has one, and decodes the JSON body into WallpaperResponse or LikeResponse.
 * Any exception, including a body that fails to decode, is caught and returned as a response with
 * code -1 and the exception message or a fixed fallback text. Callers therefore check code instead
 * of catching. Only getWallpapers logs its failures.
 */
package com.prisanex.rn.data.api

import android.util.Log
import com.prisanex.rn.data.model.WallpaperResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

object WallpaperApi {
    const val BASE_URL = "https://wallpaper-api.example"

    /**
     * Read once when the object is first used, so every call shares this one client instance.
     */
    private val client = HttpClientProvider.client

    suspend fun getWallpapers(
        page: Int = 1,
        limit: Int = 50,
        token: String? = null,
        context: String = "home",
        contextId: Int? = null,
        personalEnabled: Boolean = true
    ): WallpaperResponse {
        // The body is decoded inside the try, so malformed JSON also ends in the code -1 response.
        return try {
            val response = client.get {
                url("$BASE_URL/api/wallpaper/recommend")
                parameter("page", page)
                parameter("limit", limit)
                parameter("context", context)
                // The personal flag is sent only to switch it off, as 0; when enabled the
                // parameter is left out.
                if (!personalEnabled) {
                    parameter("personal", 0)
                }
                if (contextId != null) {
                    parameter("contextId", contextId)
                }
                // With a null token the request goes out with no Authorization header at all.
                if (token != null) {
                    header("Authorization", "Bearer $token")
                }
            }
            response.body<WallpaperResponse>()
        } catch (e: Exception) {
            Log.e("WallpaperApi", "Request failed", e)
            WallpaperResponse(code = -1, message = e.message ?: "网络错误", data = null)
        }
    }

    suspend fun likeWallpaper(wallpaperId: Int, token: String? = null): LikeResponse {
        return try {
            client.post("$BASE_URL/api/wallpaper/like/$wallpaperId") {
                if (token != null) {
                    header("Authorization", "Bearer $token")
                }
            }.body()
        } catch (e: Exception) {
            LikeResponse(code = -1, message = e.message ?: "网络错误")
        }
    }

    suspend fun unlikeWallpaper(wallpaperId: Int, token: String? = null): LikeResponse {
        return try {
            client.post("$BASE_URL/api/wallpaper/unlike/$wallpaperId") {
                if (token != null) {
                    header("Authorization", "Bearer $token")
                }
            }.body()
        } catch (e: Exception) {
            LikeResponse(code = -1, message = e.message ?: "网络错误")
        }
    }

    /**
     * Unlike like and unlike, the token here is required and always sent.
     */
    suspend fun getLikedIds(token: String): LikeResponse {
        return try {
            client.get("$BASE_URL/api/wallpaper/like/list") {
                header("Authorization", "Bearer $token")
            }.body()
        } catch (e: Exception) {
            LikeResponse(code = -1, message = e.message ?: "网络错误")
        }
    }

    suspend fun syncLocalLikes(token: String, ids: List<Int>): LikeResponse {
        return try {
            client.post("$BASE_URL/api/wallpaper/like/sync") {
                header("Authorization", "Bearer $token")
                contentType(ContentType.Application.Json)
                // The token travels twice, in the header and inside the JSON body.
                setBody(LikeSyncRequest(token = token, ids = ids))
            }.body()
        } catch (e: Exception) {
            LikeResponse(code = -1, message = e.message ?: "网络错误")
        }
    }

    /**
     * Search sends no Authorization header, so it never carries a user token.
     */
    suspend fun searchWallpapers(keyword: String, limit: Int = 50): WallpaperResponse {
        return try {
            client.get("$BASE_URL/api/wallpaper/search") {
                parameter("keyword", keyword)
                parameter("limit", limit)
            }.body()
        } catch (e: Exception) {
            WallpaperResponse(code = -1, message = e.message ?: "网络错误", data = null)
        }
    }
}
