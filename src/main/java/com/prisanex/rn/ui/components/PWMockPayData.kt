/*
 * Serializable payload with a single type field that input may omit.
 */
package com.prisanex.rn.ui.components

import kotlinx.serialization.Serializable

@Serializable
data class PWMockPayData(
    val type: String = "",
)
