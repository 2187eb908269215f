/*
 * Saves a wallpaper's image after normalizing its URL, then shows a result dialog on the main
 * thread; an instance can be passed wherever a suspend block taking a CoroutineScope is expected.
 */
package app.ui.screens

import android.content.Context
import app.navigation.screens.normalizeUrl
import com.prisanex.rn.data.model.WallpaperItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveWallpaperJob(
    private val context: Context,
    private val item: WallpaperItem
) : suspend (CoroutineScope) -> Unit {
    /** The form DownloadDialogClickListener (any other action) launches. */
    constructor(context: Context, item: WallpaperItem, completion: Continuation<*>?) : this(context, item)

    /**
     * The scope argument is not used; this only forwards to the no-argument invoke.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val saved = saveImage(context, normalizeUrl(item.imageUrl))
        withContext(Dispatchers.Main) {
            SaveJobResultDialog(context, saved)
        }
    }
}
