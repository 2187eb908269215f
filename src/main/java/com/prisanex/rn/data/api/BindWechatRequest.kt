/*
 * Serializable request body holding one required code string, with no default.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class BindWechatRequest(
    val code: String,
)
