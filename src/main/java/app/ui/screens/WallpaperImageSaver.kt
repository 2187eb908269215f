/*
 * Downloads an item's image after normalizing its URL and reports the result in a dialog.
 * WallpaperImageSaver wraps that call as a suspend function value so it can be launched in a
 * coroutine.
 */
package app.ui.screens

import android.content.Context
import app.navigation.screens.normalizeUrl
import com.prisanex.rn.data.model.WallpaperItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveWallpaperImage(context: Context, item: WallpaperItem) {
    val url = normalizeUrl(item.imageUrl)
    val result = downloadImage(context, url)
    // 确保在主线程更新 UI
    withContext(Dispatchers.Main) {
        // The result dialog is built inside withContext on Dispatchers.Main.
        SaveResultDialog(context, result)
    }
}

/** The class form DownloadDialogClickListener (action 1) launches. */
class WallpaperImageSaver(private val context: Context, private val item: WallpaperItem, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = saveWallpaperImage(context, item)
}
