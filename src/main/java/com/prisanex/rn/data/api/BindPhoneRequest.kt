/*
 * Serializable request pairing a phone string with a code, both required with no defaults.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class BindPhoneRequest(
    val phone: String,
    val code: String,
)
