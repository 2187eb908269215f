/*
 * Merges newly received peer settings into the connection, schedules the listener notification,
 * writes the acknowledgement, then shifts every open stream's write window by the change in
 * initial window size. The writer lock is taken before the connection lock, so storing and
 * acknowledging the settings happen as one ordered step.
 */
package app.http2

import java.io.IOException
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.Settings as Http2Settings
import kotlin.jvm.internal.Ref

/** Applies received peer settings, acknowledges them and notifies the listener and affected streams. */
class SettingsTask(
    name: String,
    private val reader: Http2Reader,
    private val settings: Http2Settings,
) : Task(name, true) {
    /**
     * This is always false, so the new settings are merged over the previous ones rather than
     * replacing them.
     */
    private val clearPrevious = false

    override fun runOnce(): Long {
        val result = Ref.ObjectRef<Http2Settings>()
        var peerInitCwndDelta = 0L
        var streamsToNotify: Array<Http2Stream>? = null

        reader.connection.writer.let { writer ->
            synchronized(writer) {
                val connection = reader.connection
                synchronized(connection) {
                    var peerSettings = connection.peerSettings
                    val mergedSettings = if (clearPrevious) {
                        settings
                    } else {
                        Http2Settings().apply {
                            merge(peerSettings)
                            merge(settings)
                        }
                    }
                    result.element = mergedSettings
                    // Example: an old initial window of 65535 and a new one of 131070 give a delta
                    // of 65535, which is added to each stream's write window.
                    peerInitCwndDelta = mergedSettings.initialWindowSize.toLong() - peerSettings.initialWindowSize
                    if (peerInitCwndDelta != 0L && connection.streams.isNotEmpty()) {
                        // The streams are copied to an array under the connection lock, so they
                        // can be updated after both locks are released.
                        streamsToNotify = connection.streams.values.toTypedArray()
                    }
                    connection.peerSettings = result.element
                    connection.taskQueue.schedule(
                            ListenerTask(
                                connection.connectionName + " onSettings",
                                connection = connection,
                                payload = result,
                                kind = 0,
                            ),
                            0
                        )
                }
                try {
                    writer.applyAndAckSettings(result.element)
                } catch (e: IOException) {
                    // A failed acknowledgement write fails the whole connection, although the new
                    // settings have already been stored.
                    connection.failConnection(e)
                }
            }
        }

        // Each stream is locked on its own. Waiters are woken only when the window grew, since a
        // shrinking window cannot unblock a writer.
        streamsToNotify?.forEach { stream ->
            synchronized(stream) {
                stream.writeWindow += peerInitCwndDelta
                if (peerInitCwndDelta > 0) (stream as Object).notifyAll()
            }
        }

        return -1L
    }
}
