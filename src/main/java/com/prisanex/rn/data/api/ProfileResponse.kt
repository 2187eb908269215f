/*
 * Serializable profile reply: a required code, a message defaulting to empty, and a nullable
 * UserInfo payload.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponse(
    val code: Int,
    val message: String = "",
    val data: UserInfo? = null
)
