/*
 * Holds the state of one HTTP/2 connection, built on OkHttp's internal frame writer and task
 * queue. It also defines the stream object, which sends its reset through that same shared writer.
 */
package app.http2

import java.io.IOException
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Writer
import okhttp3.internal.http2.Settings as Http2Settings

/**
 * One HTTP/2 connection as its reader's tasks see it: the peer's settings, the open streams, the
 * frame writer and the queue the listener is told on.
 */
class Http2Connection(
    val connectionName: String,
    val listener: Listener,
    val writer: Http2Writer,
    val taskQueue: TaskQueue,
) {
    /**
     * Starts as a fresh Settings with no values set.
     */
    var peerSettings = Http2Settings()
    /**
     * Keyed by stream id. mutableMapOf gives a LinkedHashMap, so iteration follows insertion
     * order.
     */
    val streams = mutableMapOf<Int, Http2Stream>()

    /** A write failed, so the connection cannot go on: its writer is closed. */
    fun failConnection(e: IOException) {
        // A failure while closing is ignored, so the caller does not get a second exception.
        try {
            writer.close()
        } catch (_: IOException) {
        }
    }

    interface Listener {
        fun onStream(stream: Http2Stream)

        fun onSettings(connection: Http2Connection, settings: Http2Settings)
    }
}

/** Reads the frames of [connection]. */
class Http2Reader(val connection: Http2Connection)

/** A stream of [connection]; [writeWindow] is how many bytes it may still send. */
class Http2Stream(val id: Int, val connection: Http2Connection) {
    /**
     * Starts at 0, so the stream may send no bytes until the window is raised.
     */
    var writeWindow = 0L

    /** Resets the stream with [errorCode]. */
    fun close(errorCode: ErrorCode, e: IOException?) {
        // Sends a RST_STREAM frame for this id through the connection's shared writer.
        connection.writer.rstStream(id, errorCode)
    }
}
