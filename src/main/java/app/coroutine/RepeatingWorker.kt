package app.coroutine

import kotlinx.coroutines.ensureActive

/**
 * Receives messages from the owner's channel and hands each to its block
 * until the pending message count drops to zero.
 */
class RepeatingWorker(private val owner: MessageActor) {

    suspend fun run() {
        val counter = owner.counter
        // Needs a positive count: from zero, decrementAndGet would pass zero and the loop would
        // never break.
        if (counter.count.get() <= 0) {
            throw IllegalStateException("Check failed.")
        }
        
        while (true) {
            owner.scope.coroutineContext.ensureActive()
            owner.block(owner.source.receive())
            if (counter.count.decrementAndGet() == 0) break
        }
    }
}
