/*
 * Request body naming the wallpaper to download; an absent id decodes as null.
 */
package com.prisanex.rn.util

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prisanex.rn.util.DownloadBilling.DownloadRequest")
data class DownloadRequest(
    val wallpaperId: Int? = null
)
