/*
 * Wraps a required status code with an optional message and membership payload.
 */
package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class MembershipResponse(
    val code: Int,
    val message: String = "",
    val data: MembershipData? = null
)
