/*
 * Bundles a coroutine scope, a handler and an unbounded channel with an atomic counter. Because
 * the channel has no capacity limit, sending to it never suspends.
 */
package app.coroutine

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Messages waiting in [source], with the count of those not handled yet; [RepeatingWorker] hands
 * them to [block] inside [scope].
 */
class MessageActor(
    val scope: CoroutineScope,
    val block: suspend (Any?) -> Unit,
) {
    val source = Channel<Any?>(Channel.UNLIMITED)
    val counter = Counter()

    class Counter {
        // Atomic, so it can be updated from different threads without a lock.
        val count = AtomicInteger(0)
    }
}
