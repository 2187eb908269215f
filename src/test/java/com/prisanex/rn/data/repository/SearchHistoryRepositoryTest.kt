/*
 * Checks how SearchHistoryRepository bounds its history. After q1..q11 it must hold q2..q11, so
 * the oldest entry was dropped. Adding q5 again must then neither duplicate it nor move it.
 */
package com.prisanex.rn.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHistoryRepositoryTest {
    private val repository = SearchHistoryRepository(ApplicationProvider.getApplicationContext<Context>())

    @Test
    fun aFullHistoryDropsTheOldestQueryNotTheNewOne() = runBlocking {
        // Emptied first, so earlier entries cannot shift the expected list.
        repository.clearAll()
        (1..11).forEach { repository.add("q$it") }
        repository.add("q5")
        assertEquals((2..11).map { "q$it" }, repository.getAll())
    }
}
