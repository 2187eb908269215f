/*
 * Serializable wallpaper entry with id, image URL, width and height, all defaulted.
 */
package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class ThemeCoverWallpaper(
    val id: Int = 0,
    val imageUrl: String = "",
    val width: Int = 0,
    val height: Int = 0,
)
