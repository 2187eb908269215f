/*
 * Serializable request body whose one orderNo field must be present when decoding.
 */
package com.prisanex.rn.ui.components

import kotlinx.serialization.Serializable

@Serializable
data class PWMockPayReq(
    val orderNo: String,
)
