package com.prisanex.rn.data.api

import kotlinx.serialization.Serializable

/** parentId is optional and defaults to null. */
@Serializable
data class NewFolderRequest(val name: String, val parentId: Int? = null)
