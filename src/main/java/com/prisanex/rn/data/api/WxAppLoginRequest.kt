package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

/** 微信 App 登录请求 */
@Serializable
data class WxAppLoginRequest(
    val code: String
)
