/*
 * Serializable shapes of an auth answer: a code, a message and an optional AuthData with a token
 * and a user. Every field except code has a default, so JSON that lacks them still decodes.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

/**
 * Answer of the login-type auth endpoints (login, register, send-code, sms-login, wx-app-login,
 * unbind-wechat, delete-account). data is present only when a session was issued.
 */
@Serializable
data class AuthResponse(
    val code: Int,
    val message: String = "",
    val data: AuthData? = null
)

@Serializable
data class AuthData(
    val token: String = "",
    val user: UserInfo? = null
)
