package com.prisanex.rn.data.repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Kept at top level so every instance shares one DataStore for this file, because DataStore
 * forbids two active instances on the same file.
 */
private val Context.likeStore by preferencesDataStore(name = "local_likes")

class LocalLikeStore(private val context: Context) {

    companion object {
        private val KEY_LIKES = stringPreferencesKey("liked_ids")
        private val json = Json { ignoreUnknownKeys = true }
    }

    // The edits run on IO: DataStore runs an edit's transform in the caller's context while it
    // holds its write lock, so a transform queued on a main thread that never runs again would
    // stall every later edit.
    suspend fun addLike(id: Int): Unit = withContext(Dispatchers.IO) {
        // edit runs this read-modify-write as one transaction, so concurrent add and remove calls
        // can't overwrite each other's changes.
        context.likeStore.edit { prefs ->
            // Unreadable stored data starts over with an empty set
            val current = try {
                json.decodeFromString<Set<Int>>(prefs[KEY_LIKES] ?: "[]").toMutableSet()
            } catch (e: Exception) {
                mutableSetOf()
            }
            current.add(id)
            prefs[KEY_LIKES] = json.encodeToString(current)
        }
    }

    suspend fun removeLike(id: Int): Unit = withContext(Dispatchers.IO) {
        context.likeStore.edit { prefs ->
            // Unreadable stored data starts over with an empty set
            val current = try {
                json.decodeFromString<Set<Int>>(prefs[KEY_LIKES] ?: "[]").toMutableSet()
            } catch (e: Exception) {
                mutableSetOf()
            }
            current.remove(id)
            prefs[KEY_LIKES] = json.encodeToString(current)
        }
    }

    suspend fun getLikedIds(): Set<Int> {
        val prefs = context.likeStore.data.first()
        return try {
            json.decodeFromString<Set<Int>>(prefs[KEY_LIKES] ?: "[]")
        } catch (e: Exception) {
            emptySet()
        }
    }

    suspend fun clear(): Unit = withContext(Dispatchers.IO) {
        context.likeStore.edit { it.remove(KEY_LIKES) }
    }
}
