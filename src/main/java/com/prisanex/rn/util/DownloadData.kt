/*
 * Carries whether a download is allowed, the reason, free quota used versus total, and optional
 * membership details for DownloadResponse.
 */
package com.prisanex.rn.util

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prisanex.rn.util.DownloadBilling.DownloadData")
data class DownloadData(
    val canDownload: Boolean = false,
    val reason: String = "",
    val freeUsed: Int = 0,
    val freeTotal: Int = 0,
    val membership: MembershipInfo? = null
)
