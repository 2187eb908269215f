/*
 * Serializable mock payment reply; every field defaults, and data may be null.
 */
package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class PWMockPayResp(
    val code: Int = 0,
    val message: String = "",
    val data: PWMockPayData? = null,
)
