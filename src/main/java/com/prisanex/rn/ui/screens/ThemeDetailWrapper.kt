/*
 * Payload inside ThemeDetailResponse that pairs one optional theme with its wallpapers; a missing
 * list decodes as empty.
 */
package com.prisanex.rn.ui.screens

import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.serialization.Serializable

@Serializable
data class ThemeDetailWrapper(
    val theme: ThemeInfo? = null,
    val wallpapers: List<WallpaperItem> = emptyList()
)
