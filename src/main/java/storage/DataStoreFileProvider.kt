/*
 * Runs one of two deferred actions picked by kind: 0 returns the preferences file for a Context
 * and a StorageName; any other kind pops a ComposeNavigator back to an entry and returns Unit.
 */
package storage

import android.content.Context
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import java.io.File

internal class DataStoreFileProvider(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> run {
            val ctx = receiver as Context
            // A name of settings, for example, gives filesDir/datastore/settings.preferences_pb.
            val fileName = "${(argument as StorageName).name}.preferences_pb"
            File(ctx.applicationContext.filesDir, "datastore/$fileName")
        }

        else -> run {
            (receiver as ComposeNavigator).popBackStack(argument as NavBackStackEntry, false)
            Unit
        }
    }

}
