/*
 * Holds a membership's type, dates as strings, daily limit and today's count; every field has a
 * default, so missing keys still decode.
 */
package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class MembershipInfo(
    val type: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val dailyLimit: Int = 0,
    val todayDownloadCount: Int = 0,
    val remainingDays: Int = 0
)
