package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

/**
 * 支付宝线上订单创建 — 请求
 */
@Serializable
data class AlipayOrderRequest(val type: String)
