/*
 * Serializable request body that carries only a phone number.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class SendCodeRequest(val phone: String)
