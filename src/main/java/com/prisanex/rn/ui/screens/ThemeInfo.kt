/*
 * Serializable theme metadata nested in ThemeDetailWrapper; every field has a zero, empty or blank
 * default, so partial JSON objects still decode.
 */
package com.prisanex.rn.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class ThemeInfo(
    val id: Int = 0,
    val name: String = "",
    val nameEn: String = "",
    val description: String = "",
    val colors: List<String> = emptyList(),
    val coverUrl: String = "",
    val coverStyle: String = "",
    val iconPackUrl: String = ""
)
