/*
 * Saves a wallpaper image to the device. It normalizes the item's URL, calls saveImage, which
 * reports success as a boolean, and shows that result on the main thread.
 */
package app.ui.screens

import android.content.Context
import app.navigation.screens.normalizeUrl
import com.prisanex.rn.data.model.WallpaperItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperSaveTask(
    private val context: Context,
    private val item: WallpaperItem,
) : suspend (CoroutineScope) -> Unit {
    /** The form DownloadDialogClickListener (action 2) launches. */
    constructor(context: Context, item: WallpaperItem, completion: Continuation<*>?) : this(context, item)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        val url = normalizeUrl(item.imageUrl)
        val ok = saveImage(context, url)
        // Only the result display moves to Dispatchers.Main; the save itself runs on the launching
        // dispatcher.
        withContext(Dispatchers.Main) { showDownloadResult(context, ok) }
    }
}
