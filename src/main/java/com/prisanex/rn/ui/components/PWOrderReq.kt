/*
 * Serializable request body that carries only the order type string.
 */
package com.prisanex.rn.ui.components

import kotlinx.serialization.Serializable

@Serializable
data class PWOrderReq(
    val type: String
)
