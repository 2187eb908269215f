/*
 * Serializable order record, carried as the nullable data payload of PWOrderResp.
 */
package com.prisanex.rn.ui.components

import kotlinx.serialization.Serializable

@Serializable
data class PWOrderData(
    val orderNo: String,
    val amount: Int,
    val type: String,
    val orderStr: String
)
