package com.prisanex.rn.data.repository

import com.prisanex.rn.data.api.FolderApi
import com.prisanex.rn.data.api.FolderData
import com.prisanex.rn.data.model.WallpaperItem

class FolderRepository {
    @get:JvmName("cachedFolderList")
    var cachedFolders: List<FolderData> = emptyList()
        private set
    private var collectedIds: Set<Int> = emptySet()
    private val wallpaperCache = mutableMapOf<Int, WallpaperItem>()

    suspend fun getFolders(token: String): List<FolderData> {
        val folders = FolderApi.getFolders(token)
        // 更新缓存：把返回的文件夹合并进已缓存的列表
        // Cached folders that a non-empty response no longer lists were deleted on the server and go;
        // an empty response (what a failed call gives too) keeps them.
        val mergedFolders = cachedFolders.filter { c -> folders.isEmpty() || folders.any { it.id == c.id } }.toMutableList()
        // Folders with a returned id replace the cached entry in place, and new ids go at the end.
        // For example, cache [1, 2] and response [2, 3] give [2 (new), 3].
        for (folder in folders) {
            val existingIndex = mergedFolders.indexOfFirst { it.id == folder.id }
            if (existingIndex >= 0) {
                mergedFolders[existingIndex] = folder
            } else {
                mergedFolders.add(folder)
            }
        }
        cachedFolders = mergedFolders
        // Rebuilt from every merged folder, so a wallpaper counts as collected while any cached
        // folder holds it.
        collectedIds = mergedFolders.flatMap { it.wallpapers.map { w -> w.id } }.toSet()
        return mergedFolders
    }

    suspend fun createFolder(token: String, name: String, parentId: Int? = null): FolderData? =
        FolderApi.createFolder(token, name, parentId)

    suspend fun deleteFolder(token: String, folderId: Int): Boolean {
        val result = FolderApi.deleteFolder(token, folderId)
        if (result) {
            val gone = cachedFolders.find { it.id == folderId }?.wallpapers.orEmpty()
            cachedFolders = cachedFolders.filter { it.id != folderId }
            collectedIds = collectedIds - gone.map { it.id }.filterNot(::isInCachedFolder).toSet()
        }
        return result
    }

    suspend fun addToFolder(token: String, folderId: Int, wallpaper: WallpaperItem): Boolean {
        val result = FolderApi.addToFolder(token, folderId, wallpaper)
        if (result) {
            // 更新缓存：把壁纸添加到对应文件夹
            cachedFolders = cachedFolders.map { folder ->
                if (folder.id == folderId) {
                    // 检查是否已经存在
                    if (folder.wallpapers.none { it.id == wallpaper.id }) {
                        // The newest wallpaper goes first. An id already present leaves the folder
                        // unchanged, so it never holds duplicates.
                        folder.copy(wallpapers = listOf(wallpaper) + folder.wallpapers)
                    } else {
                        folder
                    }
                } else {
                    folder
                }
            }
            // Marked as collected even when folderId is not among the cached folders.
            collectedIds = collectedIds + wallpaper.id
        }
        return result
    }

    suspend fun removeFromFolder(token: String, folderId: Int, wallpaperId: Int): Boolean {
        val result = FolderApi.removeFromFolder(token, folderId, wallpaperId)
        if (result) {
            cachedFolders = cachedFolders.map { folder ->
                if (folder.id == folderId) folder.copy(wallpapers = folder.wallpapers.filter { it.id != wallpaperId }) else folder
            }
            // Still collected while another cached folder holds it.
            if (!isInCachedFolder(wallpaperId)) collectedIds = collectedIds - wallpaperId
        }
        return result
    }

    fun isCollected(wallpaperId: Int): Boolean = collectedIds.contains(wallpaperId)

    private fun isInCachedFolder(wallpaperId: Int): Boolean = cachedFolders.any { f -> f.wallpapers.any { it.id == wallpaperId } }

    fun getCachedFolders(): List<FolderData> = cachedFolders

    /** The cache counts as loaded once it holds any folder; an empty cache is fetched again. */
    fun isCacheValid(): Boolean = cachedFolders.isNotEmpty()

    /** Forgets every cached folder and collected id, e.g. when the user logs out. */
    fun clearCache() {
        cachedFolders = emptyList()
        collectedIds = emptySet()
    }

    /**
     * 从缓存获取子文件夹
     */
    fun getSubFolders(parentId: Int): List<FolderData> {
        return cachedFolders.filter { it.parentId == parentId }
    }

    fun hasSubFolders(parentId: Int): Boolean {
        return cachedFolders.any { it.parentId == parentId }
    }

    /**
     * 添加文件夹到缓存
     */
    fun saveFolderToCache(folder: FolderData) {
        if (cachedFolders.none { it.id == folder.id }) {
            // A new folder goes at the front. An existing id keeps the cached entry rather than
            // replacing it.
            cachedFolders = listOf(folder) + cachedFolders
        }
    }

    /**
     * 通过 ID 从缓存获取壁纸
     */
    fun getWallpaperFromCache(id: Int): WallpaperItem? {
        return wallpaperCache[id]
    }

    fun saveWallpaperToCache(wallpaper: WallpaperItem) {
        wallpaperCache[wallpaper.id] = wallpaper
    }

    fun isWallpaperInFolder(folderId: Int, wallpaperId: Int): Boolean {
        val folder = cachedFolders.find { it.id == folderId } ?: return false
        return folder.wallpapers.any { it.id == wallpaperId }
    }

    suspend fun syncFolders(token: String): List<FolderData> {
        return getFolders(token)
    }

}
