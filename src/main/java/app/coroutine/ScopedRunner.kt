package app.coroutine

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

/**
 * Runs [step] to completion at most once. Concurrent callers are serialized by [mutex],
 * and [scope] is completed once the step has finished.
 */
abstract class ScopedRunner {
    val mutex = Mutex()
    val scope = CompletableDeferred<Unit>()

    suspend fun runLoop() {
        if (scope.isCompleted) return
        
        mutex.lock()
        try {
            // Rechecked under the lock so a caller that waited while another ran step() never runs
            // it again.
            if (scope.isCompleted) return
            step()
            scope.complete(Unit)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * The work to run once.
     */
    abstract suspend fun step()
}
