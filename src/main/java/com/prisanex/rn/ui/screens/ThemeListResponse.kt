/*
 * Pairs a numeric code with a list of ThemeItem; absent fields decode to 0 and an empty list.
 */
package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class ThemeListResponse(
    val code: Int = 0,
    val data: List<ThemeItem> = emptyList()
)
