package com.prisanex.rn.data.model

import kotlinx.serialization.Serializable

/**
 * 壁纸列表响应数据
 */
@Serializable
data class WallpaperData(
    val list: List<WallpaperItem> = emptyList(),
    val hasMore: Boolean = false
)
