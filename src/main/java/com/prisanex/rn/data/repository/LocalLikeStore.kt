package com.prisanex.rn.data.repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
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

    suspend fun addLike(id: Int) {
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

    suspend fun removeLike(id: Int) {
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

    suspend fun clear() {
        context.likeStore.edit { it.remove(KEY_LIKES) }
    }
}
