/*
 * Stores an auth token and a user JSON string as two string entries in shared preferences,
 * encrypted with a generated master key when that setup succeeds and in a plain private file
 * otherwise. The backing store is created lazily on first use, and every public accessor is a
 * suspend function that switches to the IO dispatcher before touching it.
 */
package com.prisanex.rn.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class AuthPreferences(private val context: Context) {

    companion object {
        private const val TAG = "AuthPreferences"
        private const val PREFS_NAME = "secure_auth_prefs"
        private const val FALLBACK_PREFS_NAME = "auth_prefs"

        private const val KEY_TOKEN = "auth_token"
        private const val KEY_USER = "auth_user"
    }

    /**
     * The lazy block runs inside whichever suspend accessor is called first, so key generation and
     * file setup happen on the IO dispatcher rather than at construction.
     */
    private val prefs: SharedPreferences by lazy {
        createPrefs()
    }

    private fun createPrefs(): SharedPreferences {
        return try {
            val keyBuilder = MasterKey.Builder(context)
            keyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            val key = keyBuilder.build()
            EncryptedSharedPreferences.create(
                context, PREFS_NAME, key,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            // Falls back to plain shared preferences when encrypted storage cannot be set up
            Log.e(TAG, "EncryptedSharedPreferences 初始化失败，降级为普通存储", e)
            // The fallback uses a different file name, so entries written earlier to the encrypted
            // file are not read here and getToken returns null.
            context.getSharedPreferences(FALLBACK_PREFS_NAME, Context.MODE_PRIVATE)
        }
    }

    suspend fun saveToken(token: String) = withContext(Dispatchers.IO) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following getToken already returns the new value.
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    suspend fun getToken(): String? = withContext(Dispatchers.IO) {
        prefs.getString(KEY_TOKEN, null)
    }

    suspend fun saveUser(userJson: String) = withContext(Dispatchers.IO) {
        prefs.edit().putString(KEY_USER, userJson).apply()
    }

    suspend fun getUser(): String? = withContext(Dispatchers.IO) {
        prefs.getString(KEY_USER, null)
    }

    /**
     * Both puts share one editor, so the token and user are written together and a reader never
     * sees only one of them.
     */
    suspend fun saveAuth(token: String, userJson: String) = withContext(Dispatchers.IO) {
        prefs.edit()
            .putString(KEY_TOKEN, token)
            .putString(KEY_USER, userJson)
            .apply()
    }

    /**
     * Only these two keys are removed, so any other entries in the same file stay in place.
     */
    suspend fun clearAuth() = withContext(Dispatchers.IO) {
        prefs.edit()
            .remove(KEY_TOKEN)
            .remove(KEY_USER)
            .apply()
    }
}
