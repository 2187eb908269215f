/*
 * Downloads the wallpaper image from its normalized URL, applies it as the wallpaper and shows a
 * result dialog on the main thread. The class launches this with a stored context and item.
 */
package app.ui.screens

import android.content.Context
import app.navigation.screens.normalizeUrl
import com.prisanex.rn.data.model.WallpaperItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SetWallpaperCoroutine(context: Context, item: WallpaperItem) {
    val fullUrl = normalizeUrl(item.imageUrl)
    // If downloadImage returns false, && skips ApplyWallpaperTask and success is false.
    val success = downloadImage(context, fullUrl) && ApplyWallpaperTask(context, item)
    // Running the dialog on Dispatchers.Main keeps it on the main thread whatever dispatcher ran
    // the download.
    withContext(Dispatchers.Main) { DownloadResultDialog(context, success) }
}

/** The class form DownloadDialogClickListener (action 0) launches: saves the image and sets it as the wallpaper. */
class SetWallpaperCoroutine(private val context: Context, private val item: WallpaperItem, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = SetWallpaperCoroutine(context, item)
}
