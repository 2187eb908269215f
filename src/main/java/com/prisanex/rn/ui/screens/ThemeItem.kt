/*
 * Holds one theme entry for kotlinx.serialization; each property has a default, so absent fields
 * decode to zero, empty text or empty lists.
 */
package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class ThemeItem(
    val id: Int = 0,
    val name: String = "",
    val nameEn: String = "",
    val description: String = "",
    val colors: List<String> = emptyList(),
    val coverUrl: String = "",
    val coverStyle: String = "",
    val wallpaperCount: Int = 0,
    val coverWallpapers: List<ThemeCoverWallpaper> = emptyList()
)
