package app.http2

import app.concurrent.Task
import app.platform.Http2Logger
import java.io.IOException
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
                    Http2Logger.log(
                        4,
                        "Http2Connection.Listener failure for ${connection.connectionName}",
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
