/*
 * Decoded response envelope with an integer code, plus a message and WallpaperData payload that
 * are null when absent.
 */
package com.prisanex.rn.data.model

import kotlinx.serialization.Serializable

@Serializable
data class WallpaperResponse(
    val code: Int,
    val message: String? = null,
    val data: WallpaperData? = null
)
