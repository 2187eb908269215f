/*
 * Serializable response in which code is required while message and data may be omitted.
 */
package com.prisanex.rn.ui.components

import kotlinx.serialization.Serializable

@Serializable
data class PWMockPayResp(
    val code: Int,
    val message: String = "",
    val data: PWMockPayData? = null,
)
