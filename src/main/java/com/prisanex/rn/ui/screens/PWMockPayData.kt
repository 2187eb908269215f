/*
 * Serializable holder for a mock payment's type string, which defaults when absent.
 */
package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class PWMockPayData(
    val type: String = "",
)
