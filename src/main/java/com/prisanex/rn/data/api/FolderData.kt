/*
 * Serializable folder record with wallpapers and optional parent id; defaults let absent fields
 * decode.
 */
package com.prisanex.rn.data.api

import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.serialization.Serializable

@Serializable
data class FolderData(
    val id: Int = 0,
    val name: String = "",
    val wallpapers: List<WallpaperItem> = emptyList(),
    val parentId: Int? = null
)
