/*
 * Serializable registration body; callers may leave the nickname out.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequest(
    val phone: String,
    val password: String,
    val nickname: String = ""
)
