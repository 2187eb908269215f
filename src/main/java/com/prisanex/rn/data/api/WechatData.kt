package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

/** 微信绑定响应内的用户数据 */
@Serializable
data class WechatData(
    val wechatNickname: String = "", // 微信昵称
)
