/*
 * Membership details inside DownloadData: type, daily limit, today's download count and remaining
 * days, each empty or zero when absent.
 */
package com.prisanex.rn.util

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.prisanex.rn.util.DownloadBilling.MembershipInfo")
data class MembershipInfo(
    val type: String = "",
    val dailyLimit: Int = 0,
    val todayDownloadCount: Int = 0,
    val remainingDays: Int = 0
)
