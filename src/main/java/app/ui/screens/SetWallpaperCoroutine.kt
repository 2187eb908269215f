package app.ui.screens

import android.content.Context
import app.navigation.screens.normalizeUrl
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SetWallpaperCoroutine(context: Context, item: WallpaperItem) {
    val fullUrl = normalizeUrl(item.imageUrl)
    val success = downloadImage(context, fullUrl)
    // The dialog runs on the main thread because it uses UI through the context.
    withContext(Dispatchers.Main) { DownloadResultDialog(context, success) }
}
