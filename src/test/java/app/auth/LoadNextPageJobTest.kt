/*
 * Tests how LoadNextPageJob sets WallpaperViewModel's paging flags. A failed load leaves hasMore
 * true and clears loadingMore. An empty page sets hasMore to false. The @After hook brings
 * StandInControl back up, so a failed assertion cannot leave the server down for the next test.
 */
package app.auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInControl

@RunWith(RobolectricTestRunner::class)
class LoadNextPageJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun serverUp() = StandInControl.up()

    @Test
    fun anEmptyPageEndsPagingAndAFailedOneLeavesItOpen() = runBlocking {
        val vm = WallpaperViewModel(app)

        StandInControl.down()
        // loadingMore is raised first, so the assertFalse below shows that the failed job cleared
        // it.
        vm.loadingMoreState.value = true
        LoadNextPageJob(vm, 2).run()
        assertTrue(vm.hasMoreState.value)
        assertFalse(vm.loadingMoreState.value)

        StandInControl.up()
        // The stand-in's catalogue is shorter than one page of 50: page 1000 is empty.
        LoadNextPageJob(vm, 1000).run()
        assertFalse(vm.hasMoreState.value)
    }
}
