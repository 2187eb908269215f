/*
 * Checks that a session saved by one AuthPreferences instance is read back by fresh instances.
 * Under Robolectric, with no AndroidKeyStore, the token must sit in the private "auth_prefs" file
 * under "auth_token". clearAuth must remove both values.
 */
package com.prisanex.rn.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthPreferencesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun sessionRoundTripsThroughThePlainFallbackWhenTheKeystoreIsMissing() = runBlocking {
        val prefs = AuthPreferences(context)
        prefs.saveAuth("tok-1", """{"id":7}""")
        // Fresh instances do the reads, so the values have to come from storage and not from
        // fields of prefs.
        assertEquals("tok-1", AuthPreferences(context).getToken())
        assertEquals("""{"id":7}""", AuthPreferences(context).getUser())
        // No AndroidKeyStore here: the session lands in the plain "auth_prefs" file.
        assertEquals("tok-1", context.getSharedPreferences("auth_prefs", Context.MODE_PRIVATE).getString("auth_token", null))

        prefs.clearAuth()
        assertNull(prefs.getToken())
        assertNull(prefs.getUser())
    }
}
