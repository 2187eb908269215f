package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.download.DownloadRequester
import com.prisanex.rn.data.model.WallpaperItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchWallpaperDetailJob(
    val wallpaperId: String?,
    val item: WallpaperItem,
    val context: Context,
    val scope: CoroutineScope,
    val stateHolder: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    /** The form ConditionalDownloadAction launches. */
    constructor(wallpaperId: String?, item: WallpaperItem, context: Context, scope: CoroutineScope, stateHolder: MutableState<*>,
                completion: Continuation<*>?) : this(wallpaperId, item, context, scope, stateHolder)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // A null wallpaperId is sent as an empty string rather than skipping the request.
        val downloadUrl = DownloadRequester.requestDownload(wallpaperId ?: "", item.id)
        // ApplyWallpaperTask always runs on the main dispatcher, whichever dispatcher this job was
        // started on.
        withContext(Dispatchers.Main) {
            ApplyWallpaperTask(downloadUrl, context, scope, item, stateHolder).run()
        }
    }
}
