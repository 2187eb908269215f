/*
 * Keeps recent search queries as one JSON string in a Preferences DataStore and exposes them as a
 * flow. Each write decodes the stored list inside a DataStore edit, changes it and writes it back,
 * so the read and the write happen in one transaction. A missing or undecodable value is treated
 * as an empty list.
 */
package com.prisanex.rn.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private val Context.searchHistoryStore: DataStore<Preferences> by preferencesDataStore(name = "search_history")

class SearchHistoryRepository(private val context: Context) {

    val historyFlow: Flow<List<String>> = context.searchHistoryStore.data.map { prefs ->
        val raw = prefs[KEY_HISTORY] ?: "[]"
        try { json.decodeFromString<List<String>>(raw) } catch (_: Exception) { emptyList<String>() }
    }

    suspend fun add(query: String) {
        context.searchHistoryStore.edit { prefs ->
            val current: List<String> = try {
                json.decodeFromString<List<String>>(prefs[KEY_HISTORY] ?: "[]")
            } catch (_: Exception) { emptyList<String>() }
            // Append, drop duplicates and keep the MAX_ITEMS newest entries
            val updated = (current + listOf(query)).distinct().takeLast(MAX_ITEMS)
            // For example, adding b to [a, b, c] gives [a, b, c], because distinct keeps the first
            // b, so a repeated query is not moved to the end.
            prefs[KEY_HISTORY] = json.encodeToString<List<String>>(updated)
        }
    }

    suspend fun remove(query: String) {
        context.searchHistoryStore.edit { prefs ->
            val current: List<String> = try {
                json.decodeFromString<List<String>>(prefs[KEY_HISTORY] ?: "[]")
            } catch (_: Exception) { emptyList<String>() }
            // Removes the first matching entry only; with no match, the list is written back
            // unchanged.
            val updated: List<String> = current - query
            prefs[KEY_HISTORY] = json.encodeToString<List<String>>(updated)
        }
    }

    suspend fun clearAll() {
        // Clears every key in this store, not only the history key.
        context.searchHistoryStore.edit { it.clear() }
    }

    // Takes the first emission of historyFlow, so decoding and fallback match the flow.
    suspend fun getAll(): List<String> = historyFlow.first()

    companion object {
        private const val MAX_ITEMS = 10
        private val KEY_HISTORY = stringPreferencesKey("queries")
        private val json = Json { ignoreUnknownKeys = true }
    }
}
