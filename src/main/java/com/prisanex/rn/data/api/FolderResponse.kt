/*
 * Response envelope: status code, message defaulting to empty, optional folder data.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class FolderResponse(
    val code: Int,
    val message: String = "",
    val data: FolderData? = null,
)
