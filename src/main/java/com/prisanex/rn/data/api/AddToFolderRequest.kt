package com.prisanex.rn.data.api

import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.serialization.Serializable

/** Body of POST /api/wallpaper/folders/{folderId}/items: the whole wallpaper being filed. */
@Serializable
data class AddToFolderRequest(val wallpaper: WallpaperItem)
