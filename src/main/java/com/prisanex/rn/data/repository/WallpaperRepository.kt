/*
 * Wraps WallpaperApi calls in Result values: fetchWallpapers reads the personal recommendation
 * preference through the attached context and sends the stored token, while searchWallpapers sends
 * only the keyword. Call attachContext and setToken first, or the preference reads as true and the
 * token goes as null.
 */
package com.prisanex.rn.data.repository

import android.content.Context
import com.prisanex.rn.data.api.WallpaperApi
import com.prisanex.rn.data.model.WallpaperItem

class WallpaperRepository {

    /**
     * Holds the application context, so it does not keep an activity alive, and is null until
     * attachContext runs.
     */
    private var appContext: Context? = null
    private var token: String? = null

    data class WallpaperPageResult(
        val list: List<WallpaperItem>,
        val hasMore: Boolean,
    )

    suspend fun fetchWallpapers(
        page: Int = 1,
        context: String = "home",
        contextId: Int? = null,
    ): Result<WallpaperPageResult> {
        return try {
            // Personalised recommendations stay on unless the user turned them off
            val personalRecommend = appContext
                ?.getSharedPreferences("jingscape_prefs", Context.MODE_PRIVATE)
                ?.getBoolean("personal_recommend", true)
                ?: true
            val response = WallpaperApi.getWallpapers(
                page = page,
                token = token,
                context = context,
                contextId = contextId,
                personalEnabled = personalRecommend,
            )
            // Only code 200 counts as success, and a missing data block then gives an empty list
            // with hasMore false.
            if (response.code == 200) {
                Result.success(
                    WallpaperPageResult(
                        list = response.data?.list ?: emptyList(),
                        hasMore = response.data?.hasMore ?: false,
                    )
                )
            } else {
                // Without a message this falls back to the code, e.g. "API error code: 500".
                Result.failure(RuntimeException(response.message ?: "API error code: ${response.code}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun searchWallpapers(keyword: String): Result<List<WallpaperItem>> {
        return try {
            val response = WallpaperApi.searchWallpapers(keyword)
            // Any response that arrives counts as success, and only a thrown exception becomes a
            // failure.
            Result.success(response.data?.list ?: emptyList())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun attachContext(ctx: Context) {
        appContext = ctx.applicationContext
    }

    fun setToken(token: String?) {
        this.token = token
    }
}
