package app.ui.screens

import android.content.Context
import app.navigation.screens.normalizeUrl
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The download runs on the caller's dispatcher. Only the result dialog is switched to the main
 * thread.
 */
suspend fun saveWallpaperImage(context: Context, item: WallpaperItem) {
    val url = normalizeUrl(item.imageUrl)
    val result = downloadImage(context, url)
    // 确保在主线程更新 UI
    withContext(Dispatchers.Main) {
        SaveResultDialog(context, result)
    }
}
