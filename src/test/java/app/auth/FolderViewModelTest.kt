package app.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.prisanex.rn.data.api.AuthApi
import com.prisanex.rn.data.api.FolderApi
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FolderViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun createFolderWithAWallpaperMakesATopLevelFolderHoldingIt() = runBlocking {
        val phone = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val token = AuthApi.register(phone, "secret1").data!!.token
        val vm = FolderViewModel(app)
        vm.token = token

        assertTrue(vm.createFolder(name = "壁纸夹", wallpaper = WallpaperItem(id = 5)))

        val folder = FolderApi.getFolders(token).single { it.name == "壁纸夹" }
        assertNull(folder.parentId)
        assertEquals(listOf(5), folder.wallpapers.map { it.id })
        assertEquals(listOf("壁纸夹"), vm.folderCache.getCachedFolders().map { it.name })
    }
}
