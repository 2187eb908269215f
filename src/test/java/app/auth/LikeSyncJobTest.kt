/*
 * Tests LikeViewModel.syncLike in two states. With a token the server does not accept, the like is
 * undone in both likesState and the local store, which return to the ids read before. With no
 * token, the like stays in both.
 */
package app.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LikeSyncJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aLikeTheServerRefusesIsRolledBackAndALoggedOutLikeStaysLocal() = runBlocking {
        val vm = LikeViewModel(app)
        // before is read from the store before any sync, so the rollback can be compared against
        // it.
        val before = vm.likeStore.getLikedIds()

        // Logged in, but the server refuses (401 for a token it does not know): rolled back.
        vm.token = "no-such-token"
        vm.syncLike(11)
        assertEquals(before, vm.likesState.value)
        assertEquals(before, vm.likeStore.getLikedIds())

        // Logged out: the like is kept locally (SyncLikesAction merges it at login).
        vm.token = null
        vm.syncLike(12)
        assertTrue(12 in vm.likesState.value)
        assertTrue(12 in vm.likeStore.getLikedIds())
    }
}
