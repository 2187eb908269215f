/*
 * Serializable request body carrying the old and new password, both required with no defaults.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequest(
    val oldPassword: String,
    val newPassword: String,
)
