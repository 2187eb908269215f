/*
 * Serializable request body holding phone and password strings, encoded via kotlinx.serialization.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class LoginRequest(val phone: String, val password: String)
