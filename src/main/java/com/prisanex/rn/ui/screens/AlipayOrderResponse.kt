package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

/**
 * 支付宝线上订单创建 — 响应
 */
@Serializable
data class AlipayOrderResponse(
    val code: Int,
    val message: String = "",
    val data: AlipayOrderData? = null,
    val note: String = "",
)
