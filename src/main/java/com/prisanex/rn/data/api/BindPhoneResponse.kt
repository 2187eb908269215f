/*
 * Serializable reply with a required code; message and data take defaults when missing from the
 * input.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class BindPhoneResponse(
    val code: Int,
    val message: String = "",
    val data: PhoneData? = null,
)
