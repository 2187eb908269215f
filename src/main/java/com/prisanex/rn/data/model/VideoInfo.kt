/*
 * Serializable record of a video's URL, duration, file size and thumbnail.
 */
package com.prisanex.rn.data.model

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when any key is missing.
 */
@Serializable
data class VideoInfo(
    val videoUrl: String = "",
    val duration: Double = 0.0,
    val fileSize: Int = 0,
    val thumbnailUrl: String = ""
)
