/*
 * Serializable holder of one phone string, which defaults to empty when missing.
 */
package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

@Serializable
data class PhoneData(
    val phone: String = "",
) {
    override fun toString(): String = "PhoneData(phone=$phone)"
}
