/*
 * Serializable request body that pairs a token string with a list of integer ids.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class LikeSyncRequest(val token: String, val ids: List<Int>)
