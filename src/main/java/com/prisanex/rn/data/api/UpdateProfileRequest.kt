/*
 * Request body for profile updates; nickname and avatar both default to null.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileRequest(
    val nickname: String? = null,
    val avatar: String? = null
)
