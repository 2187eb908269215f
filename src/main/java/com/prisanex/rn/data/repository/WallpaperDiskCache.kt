/*
 * Keeps a list of WallpaperItem as one JSON file in the cache directory, with every public read
 * and write serialized by a single Mutex. load treats a missing, blank or undecodable file as an
 * empty list. replace overwrites the file with at most 200 items, while append merges new items in
 * front of the stored ones.
 */
package com.prisanex.rn.data.repository

import android.content.Context
import com.prisanex.rn.data.model.WallpaperItem
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class WallpaperDiskCache(private val context: Context) {
    private val mutex = Mutex()
    private val json = Json {
        // Unknown keys are skipped, so entries carrying extra fields still decode instead of
        // failing the whole load.
        ignoreUnknownKeys = true
        isLenient = true
    }
    private val cacheFile = File(context.cacheDir, FILE_NAME)

    suspend fun load(): List<WallpaperItem> = mutex.withLock {
        if (!cacheFile.exists()) return@withLock emptyList()
        return@withLock try {
            val raw = cacheFile.readText()
            if (raw.isBlank()) emptyList() else json.decodeFromString<List<WallpaperItem>>(raw)
        } catch (e: Exception) {
            // A file that fails to decode is removed, so later loads start clean.
            cacheFile.delete()
            emptyList()
        }
    }

    suspend fun replace(items: List<WallpaperItem>) = mutex.withLock {
        val normalized = items.take(MAX_ITEMS)
        cacheFile.writeText(json.encodeToString(normalized))
    }

    suspend fun append(items: List<WallpaperItem>) = mutex.withLock {
        // With stored ids [1,2] and incoming [2,3], the list [2,3,1,2] reduces to [2,3,1], keeping
        // the incoming copy of 2; no MAX_ITEMS cap applies here.
        val merged = (items + loadUnsafe()).distinctBy { it.id }
        cacheFile.writeText(json.encodeToString(merged))
    }

    /**
     * Returns false when there was no file to delete.
     */
    suspend fun clear(): Boolean = mutex.withLock {
        cacheFile.delete()
    }

    /**
     * Skips the mutex because append already holds it and Mutex is not reentrant; unlike load it
     * leaves an undecodable file in place.
     */
    private fun loadUnsafe(): List<WallpaperItem> {
        if (!cacheFile.exists()) return emptyList()
        return try {
            val raw = cacheFile.readText()
            if (raw.isBlank()) emptyList() else json.decodeFromString<List<WallpaperItem>>(raw)
        } catch (e: Exception) {
            emptyList()
        }
    }

    companion object {
        private const val FILE_NAME = "wallpaper_cache_v3.json"
        private const val MAX_ITEMS = 200
    }
}
