/*
 * Runs one connection-listener callback on a task queue. Kind 0 unwraps settings from a Ref holder
 * and delivers them; any other kind delivers a new stream. The task never reschedules, because it
 * returns -1.
 */
package app.http2

import java.io.IOException
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Settings as Http2Settings
import okhttp3.internal.platform.Platform
import kotlin.jvm.internal.Ref

class ListenerTask(
    name: String,
    private val connection: Http2Connection,
    private val payload: Any,
    private val kind: Int,
) : Task(name, true) {
    override fun runOnce(): Long {
        when (kind) {
            0 -> {
                // onSettings
                connection.listener.onSettings(connection, (payload as Ref.ObjectRef<*>).element as Http2Settings)
            }
            else -> {
                // onStream
                try {
                    connection.listener.onStream(payload as Http2Stream)
                } catch (e: IOException) {
                    // An IOException from the listener is logged at INFO level. The stream is then
                    // closed with PROTOCOL_ERROR, and any failure while closing is ignored.
                    Platform.get().log(
                        "Http2Connection.Listener failure for ${connection.connectionName}",
                        Platform.INFO,
                        e,
                    )
                    try {
                        (payload as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (_: IOException) {
                    }
                }
            }
        }
        return -1L
    }
}
