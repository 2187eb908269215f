/*
 * Serializable password-change reply: a required numeric code and a message, empty when absent.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class PasswordChangeResponse(
    val code: Int,
    val message: String = "",
)
