/*
 * Carries free-use counts, defaulting to zero used of one, plus optional membership details.
 */
package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class MembershipData(
    val freeUsed: Int = 0,
    val freeTotal: Int = 1,
    val membership: MembershipInfo? = null
)
