/*
 * Holds one serializable wallpaper record, with defaults for fields missing from the input, and
 * picks the image URL a card should show.
 */
package com.prisanex.rn.data.model

import kotlinx.serialization.Serializable

/**
 * 壁纸数据模型。
 * thumbnailUrl 为可选。
 */
@Serializable
data class WallpaperItem(
    val id: Int,
    val title: String? = null,
    val imageUrl: String = "",
    val thumbnailUrl: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val likeCount: Int = 0,
    val type: String = "static",
    val videoInfo: VideoInfo? = null
) {
    /**
     * 卡片展示用图 URL。
     * thumbnailUrl 非空且以 "thumb_" 开头时使用；否则用 imageUrl。
     */
    fun getThumbUrl(): String {
        return if (!thumbnailUrl.isNullOrEmpty() && thumbnailUrl.startsWith("thumb_")) {
            thumbnailUrl
        } else {
            imageUrl
        }
    }
}
