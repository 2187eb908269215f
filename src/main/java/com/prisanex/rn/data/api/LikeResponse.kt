/*
 * Response envelope: status code, message defaulting to empty, optional list of integers.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class LikeResponse(
    val code: Int,
    val message: String = "",
    val data: List<Int>? = null,
)
