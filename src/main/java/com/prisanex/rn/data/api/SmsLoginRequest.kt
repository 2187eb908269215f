/*
 * Serializable request body pairing a phone number with a code string.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class SmsLoginRequest(val phone: String, val code: String)
