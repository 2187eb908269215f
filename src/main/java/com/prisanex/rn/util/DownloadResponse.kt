/*
 * Reply envelope holding a status code, a message and optional DownloadData, each falling back to
 * its default when absent.
 */
package com.prisanex.rn.util

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prisanex.rn.util.DownloadBilling.DownloadResponse")
data class DownloadResponse(
    val code: Int = 0,
    val message: String = "",
    val data: DownloadData? = null
)
