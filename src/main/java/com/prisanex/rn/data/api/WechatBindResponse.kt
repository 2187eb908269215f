package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

/** 微信绑定响应 */
@Serializable
data class WechatBindResponse(
    val code: Int,
    val message: String = "",
    val data: WechatData? = null
)
