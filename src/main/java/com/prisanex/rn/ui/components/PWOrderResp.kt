/*
 * Serializable order reply whose code is required, while a missing message or data decodes to its
 * default.
 */
package com.prisanex.rn.ui.components

import kotlinx.serialization.Serializable

@Serializable
data class PWOrderResp(
    val code: Int,
    val message: String = "",
    val data: PWOrderData? = null
)
