package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.download.DownloadRequester
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The download request runs on the caller's dispatcher. Its result goes to the save step on the
 * main thread.
 */
suspend fun loadDetail(
    url: String,
    item: WallpaperItem,
    context: Context,
    scope: CoroutineScope,
    detailError: MutableState<Any?>
) {
    val result = DownloadRequester.requestDownload(url, item.id)
    withContext(Dispatchers.Main) {
        SaveWallpaperCoroutine(result, context, scope, item, detailError)
    }
}
