package storage

import android.content.Context
import u2.n_2
import v2.v_2
import java.io.File

internal class DataStoreFileProvider(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> run {
            val ctx = receiver as Context
            // Kind 0 resolves filesDir/datastore/<name>.preferences_pb, so name "settings" gives
            // datastore/settings.preferences_pb.
            val fileName = "${(argument as StorageName).name}.preferences_pb"
            File(ctx.applicationContext.filesDir, "datastore/$fileName")
        }

        else -> run {
            (receiver as v_2).e(argument as n_2, false)
            Unit
        }
    }

}
