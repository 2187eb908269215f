package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

/**
 * 支付宝线上订单创建 — 响应中的订单数据
 */
@Serializable
data class AlipayOrderData(
    val orderNo: String,
    val amount: Int,
    val type: String,
    val paymentMethod: String,
    val orderStr: String,
)
