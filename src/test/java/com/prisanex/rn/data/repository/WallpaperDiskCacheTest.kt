/*
 * Checks WallpaperDiskCache under Robolectric. replace keeps only the first 200 items. append puts
 * its items ahead of the stored ones, and its copy wins over a stored item with the same id. An
 * unreadable cache file loads as an empty list and is deleted.
 */
package com.prisanex.rn.data.repository

import androidx.test.core.app.ApplicationProvider
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WallpaperDiskCacheTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val cache = WallpaperDiskCache(context)

    @Test
    fun replaceKeepsTheFirst200AndAppendPutsNewCopiesFirst() = runBlocking {
        cache.replace((1..250).map { WallpaperItem(id = it) })
        assertEquals((1..200).toList(), cache.load().map { it.id })

        cache.replace(listOf(WallpaperItem(1), WallpaperItem(2, title = "old")))
        cache.append(listOf(WallpaperItem(2, title = "new"), WallpaperItem(3)))
        // Trace: the cache holds [1, 2 "old"]; appending [2 "new", 3] puts 2 and 3 first and then
        // 1, and the stored 2 is gone.
        assertEquals(listOf(2, 3, 1), cache.load().map { it.id })
        assertEquals("new", cache.load().first().title)
    }

    @Test
    fun aCorruptFileIsDroppedAndLoadsEmpty() = runBlocking {
        // This must be the file the cache reads in cacheDir, or the test corrupts a file nobody
        // loads.
        val file = File(context.cacheDir, "wallpaper_cache_v3.json")
        file.writeText("{not json")
        assertEquals(emptyList<WallpaperItem>(), cache.load())
        assertFalse(file.exists())
    }
}
