/*
 * Top-level serializable theme detail reply; omitted fields decode to their defaults.
 */
package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class ThemeDetailResponse(
    val code: Int = 0,
    val data: ThemeDetailWrapper? = null
)
