/*
 * Tests FolderViewModel and FolderRepository against the server API called directly. It checks
 * that creating and deleting report success only when the server carried them out, and that the
 * repository's cache of which wallpaper is in which folder follows removals, deletions and
 * refetches. Every test registers a fresh user, so folders from other tests never show up.
 */
package app.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.prisanex.rn.data.api.AuthApi
import com.prisanex.rn.data.api.FolderApi
import com.prisanex.rn.data.model.WallpaperItem
import com.prisanex.rn.data.repository.FolderRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInControl

@RunWith(RobolectricTestRunner::class)
class FolderViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private suspend fun newUserToken(): String {
        // The phone is "139" followed by the last eight digits of nanoTime, padded with zeros; a
        // remainder of 42 gives 13900000042.
        val phone = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        return AuthApi.register(phone, "secret1").data!!.token
    }

    @Test
    fun createFolderWithAWallpaperMakesATopLevelFolderHoldingIt() = runBlocking {
        val token = newUserToken()
        val vm = FolderViewModel(app)
        vm.token = token

        assertTrue(vm.createFolder(name = "壁纸夹", wallpaper = WallpaperItem(id = 5)))

        // single fails the test if the server holds no folder with that name or holds more than
        // one.
        val folder = FolderApi.getFolders(token).single { it.name == "壁纸夹" }
        assertNull(folder.parentId)
        assertEquals(listOf(5), folder.wallpapers.map { it.id })
        assertEquals(listOf("壁纸夹"), vm.folderCache.getCachedFolders().map { it.name })
    }

    @Test
    fun createAndDeleteThatTheServerDidNotMakeReportFailure() = runBlocking {
        val vm = FolderViewModel(app)
        vm.token = newUserToken()
        assertTrue(vm.createFolder(name = "留下", wallpaper = WallpaperItem(id = 5)))
        // While StandInControl is down, every call below must return false instead of throwing.
        StandInControl.down()
        try {
            assertFalse(vm.createFolder(name = "壁纸夹", wallpaper = WallpaperItem(id = 6)))
            assertFalse(vm.createFolder(name = "空夹"))
            assertFalse(vm.deleteFolder(vm.folders.value.single().id))
        } finally {
            StandInControl.up()
        }
        // The failed calls must leave the view model's list as it was: only the folder created
        // before the outage.
        assertEquals(listOf("留下"), vm.folders.value.map { it.name })
    }

    @Test
    fun theFolderCacheFollowsRemovalsAndDeletions() = runBlocking {
        val token = newUserToken()
        val (a, b, c) = listOf("A", "B", "C").map { FolderApi.createFolder(token, it)!!.id }
        // After this, wallpaper 5 is in A and B, 7 is only in A, and 9 is only in C.
        listOf(a to 5, a to 7, b to 5, c to 9).forEach { (folder, id) -> FolderApi.addToFolder(token, folder, WallpaperItem(id = id)) }
        val repository = FolderRepository()
        // This first fetch fills the repository's cache, which the checks below then read.
        repository.getFolders(token)

        // 5 leaves A but stays in B
        assertTrue(repository.removeFromFolder(token, a, 5))
        assertFalse(repository.isWallpaperInFolder(a, 5))
        assertTrue(repository.isCollected(5))
        // deleting A leaves 7 in no folder
        assertTrue(repository.deleteFolder(token, a))
        assertEquals(listOf(false, true), listOf(repository.isCollected(7), repository.isCollected(5)))
        // C deleted on the server (another device) leaves the cache at the next fetch
        FolderApi.deleteFolder(token, c)
        repository.getFolders(token)
        assertEquals(listOf("B"), repository.getCachedFolders().map { it.name })
        assertFalse(repository.isCollected(9))
    }
}
