/*
 * Serializable user record where every field has a default, so decoding accepts payloads missing
 * any key.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserInfo(
    val id: Int = 0,
    val phone: String = "",
    val nickname: String = "",
    val avatar: String? = null,
    @SerialName("wechat_bound") val wechatBound: Boolean = false
)
