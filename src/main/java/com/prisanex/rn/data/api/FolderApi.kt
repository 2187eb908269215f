/*
 * Wraps the server's wallpaper folder endpoints: each suspend call sends the caller's token as a
 * Bearer header and turns the reply into a plain value. No call throws an Exception out. Failures
 * become an empty list, null or false, so callers cannot tell a network error from an empty or
 * refused result. All calls share one client from HttpClientProvider and one Json instance.
 */
package com.prisanex.rn.data.api

import android.util.Log

import com.prisanex.rn.data.model.WallpaperItem

import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

object FolderApi {
    const val BASE = "https://wallpapers.example"
    /**
     * Unknown response fields are skipped and lenient parsing accepts loosely formed JSON, so
     * extra server fields do not break decoding.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }
    private val client = HttpClientProvider.client

    suspend fun getFolders(token: String): List<FolderData> {
        return try {
            val resp = client.get("$BASE/api/wallpaper/folders") {
                header("Authorization", "Bearer $token")
            }
            // A reply whose data field is absent or null yields an empty list, the same as a
            // failed request.
            json.decodeFromString<FolderListResponse>(resp.bodyAsText()).data ?: emptyList()
        } catch (e: Exception) {
            Log.e("FolderApi", "getFolders failed", e)
            emptyList()
        }
    }

    suspend fun createFolder(token: String, name: String, parentId: Int? = null): FolderData? {
        return try {
            val resp = client.post("$BASE/api/wallpaper/folders") {
                header("Authorization", "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody(json.encodeToString(NewFolderRequest.serializer(), NewFolderRequest(name, parentId)))
            }
            // Decodes through the client's own body conversion, not the local json instance; a
            // null data field returns null.
            resp.call.body<FolderResponse>().data
        } catch (e: Exception) {
            Log.e("FolderApi", "createFolder failed", e)
            null
        }
    }

    suspend fun addToFolder(token: String, folderId: Int, wallpaper: WallpaperItem): Boolean {
        return try {
            val body = json.encodeToString(AddToFolderRequest.serializer(), AddToFolderRequest(wallpaper))
            val resp = client.post("$BASE/api/wallpaper/folders/$folderId/items") {
                header("Authorization", "Bearer $token")
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            // Only a 2xx status counts as success: 204 gives true, while 404 or 500 give false.
            // Exceptions also give false, with no log entry.
            resp.status.value in 200..299
        } catch (e: Exception) {
            false
        }
    }

    suspend fun deleteFolder(token: String, folderId: Int): Boolean {
        return try {
            val resp = client.delete("$BASE/api/wallpaper/folders/$folderId") {
                header("Authorization", "Bearer $token")
            }
            resp.status.value in 200..299
        } catch (e: Exception) {
            false
        }
    }

    suspend fun removeFromFolder(token: String, folderId: Int, wallpaperId: Int): Boolean {
        return try {
            val resp = client.delete("$BASE/api/wallpaper/folders/$folderId/items/$wallpaperId") {
                header("Authorization", "Bearer $token")
            }
            resp.status.value in 200..299
        } catch (e: Exception) {
            false
        }
    }
}
