/*
 * Serializable reply with a required code and a folder list, null if absent.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class FolderListResponse(
    val code: Int,
    val data: List<FolderData>? = null
)
