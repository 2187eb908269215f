/*
 * Serializable mock payment request; decoding fails if orderNo is missing, having no default.
 */
package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class PWMockPayReq(
    val orderNo: String,
)
