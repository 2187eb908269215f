/*
 * Serializable upload reply: code is required, while message and the nullable avatar data have
 * defaults.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AvatarUploadResponse(
    val code: Int,
    val message: String = "",
    val data: AvatarData? = null,
)
