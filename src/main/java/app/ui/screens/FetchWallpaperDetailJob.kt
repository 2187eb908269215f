package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.download.DownloadRequester
import com.prisanex.rn.data.model.WallpaperItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartApplyJob(
    val token: String?,
    val item: WallpaperItem,
    val context: Context,
    val scope: CoroutineScope,
    val payWallState: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    /** The form ConditionalDownloadAction launches. */
    constructor(token: String?, item: WallpaperItem, context: Context, scope: CoroutineScope, payWallState: MutableState<*>,
                completion: Continuation<*>?) : this(token, item, context, scope, payWallState)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // A null token is sent as an empty string rather than skipping the request.
        val checkResult = DownloadRequester.requestDownload(token ?: "", item.id)
        // OfferSetWallpaperTask always runs on the main dispatcher, whichever dispatcher this job was
        // started on.
        withContext(Dispatchers.Main) {
            OfferSetWallpaperTask(checkResult, context, scope, item, payWallState).run()
        }
    }
}
