/*
 * Serializable avatar payload; the avatar string defaults to empty when the field is absent.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class AvatarData(
    val avatar: String = "",
)
