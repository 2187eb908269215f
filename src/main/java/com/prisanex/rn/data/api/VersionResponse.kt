/*
 * Envelope for a version-check reply: a status code and optional VersionInfo.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

/**
 * Absent fields decode as code -1 and null data.
 */
@Serializable
data class VersionResponse(
    val code: Int = -1,
    val data: VersionInfo? = null
)
