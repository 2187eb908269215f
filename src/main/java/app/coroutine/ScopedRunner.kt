package app.coroutine

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

/**
 * Runs [step] to completion at most once. Concurrent callers are serialized by [mutex],
 * and [done] is completed once the step has finished.
 */
abstract class ScopedRunner {
    val mutex = Mutex()
    val done = CompletableDeferred<Unit>()

    suspend fun runOnce() {
        if (done.isCompleted) return
        
        mutex.lock()
        try {
            // Rechecked under the lock so a caller that waited while another ran step() never runs
            // it again.
            if (done.isCompleted) return
            step()
            done.complete(Unit)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * The work to run once.
     */
    abstract suspend fun step()
}
