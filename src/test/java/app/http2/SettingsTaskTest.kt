/*
 * Runs one SettingsTask by hand to check what a peer's SETTINGS frame does. The received values
 * merge into the connection's peerSettings, each registered stream's write window changes, an
 * acknowledgement is written, and the listener is told. The connection writes into an in-memory
 * Buffer, so the bytes it sends can be compared directly. The listener runs later on the
 * connection's task queue, so the test waits for it through a CountDownLatch.
 */
package app.http2

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.http2.Http2Writer
import okhttp3.internal.http2.Settings
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTaskTest {
    @Test
    fun appliesAcksAndReportsThePeerSettings() {
        // The listener counts this down from the queue's thread. await then waits at most five
        // seconds, so a listener that is never called fails the test instead of hanging it.
        val told = CountDownLatch(1)
        // This is set on the queue's thread and read only after the latch's await returns, and the
        // latch makes the write visible to the test thread.
        var reported: Settings? = null
        val listener = object : Http2Connection.Listener {
            override fun onStream(stream: Http2Stream) {}

            override fun onSettings(connection: Http2Connection, settings: Settings) {
                reported = settings
                told.countDown()
            }
        }
        val sink = Buffer()
        // The Http2Writer writes into sink. The queue from TaskRunner.INSTANCE runs the listener
        // task on another thread, which is why the latch is needed.
        val connection = Http2Connection("c", listener, Http2Writer(sink, true), TaskRunner.INSTANCE.newQueue())
        // This is set before the task runs, so the first assertion can show that the merge keeps a
        // value the new frame does not carry.
        connection.peerSettings.set(Settings.MAX_CONCURRENT_STREAMS, 10)
        val stream = Http2Stream(3, connection)
        // The stream is put in connection.streams so that the task finds it as an open stream
        // whose window it must change.
        connection.streams[3] = stream

        // The frame raises the initial window 100 above the default and carries nothing else, so
        // MAX_CONCURRENT_STREAMS can only survive through the merge.
        val received = Settings().set(Settings.INITIAL_WINDOW_SIZE, Settings.DEFAULT_INITIAL_WINDOW_SIZE + 100)
        // runOnce runs the task on the test thread, so the merged settings, the new window and the
        // ACK bytes already exist when it returns. Only the listener call is left to the queue.
        SettingsTask("c settings", Http2Reader(connection), received).runOnce()

        // merged with the earlier settings, and the window of each open stream grown by the difference
        assertEquals(10, connection.peerSettings.getMaxConcurrentStreams())
        assertEquals(Settings.DEFAULT_INITIAL_WINDOW_SIZE + 100, connection.peerSettings.initialWindowSize)
        assertEquals(100L, stream.writeWindow)
        // an empty SETTINGS frame with the ACK flag
        assertEquals("000000040100000000".decodeHex(), sink.readByteString())
        // the listener hears of them through a ListenerTask on the connection's queue
        assertTrue(told.await(5, TimeUnit.SECONDS))
        // assertSame requires the very object held by the connection, not an equal copy.
        assertSame(connection.peerSettings, reported)
    }
}
