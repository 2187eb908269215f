/*
 * Tests two coroutine helpers. RepeatingWorker must handle every message queued in a
 * MessageActor's source, in order, and bring the actor's counter back to zero.
 * ScopedRunner.runOnce must run its step only once when two coroutines call it together, and then
 * complete done.
 */
package app.coroutine

import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RepeatingWorkerTest {
    @Test
    fun drainsThePendingMessages() = runBlocking {
        val handled = mutableListOf<Any?>()
        val actor = MessageActor(this) { handled.add(it) }
        listOf("a", "b", "c").forEach { actor.source.send(it) }
        // The counter is set to 3 to match the three messages queued above.
        actor.counter.count.set(3)
        RepeatingWorker(actor).run()
        assertEquals(listOf("a", "b", "c"), handled)
        assertEquals(0, actor.counter.count.get())
    }

    @Test
    fun scopedRunnerRunsItsStepOnceUnderTwoCallers() = runBlocking {
        var runs = 0
        val runner = object : ScopedRunner() {
            override suspend fun step() {
                // The delay keeps the first step running while the second caller arrives, so the
                // test really exercises two overlapping callers.
                delay(20)
                runs++
            }
        }
        listOf(launch { runner.runOnce() }, launch { runner.runOnce() }).joinAll()
        assertEquals(1, runs)
        assertTrue(runner.done.isCompleted)
    }
}
