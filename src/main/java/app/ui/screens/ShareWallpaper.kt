/*
 * Holds two small entry points. shareWallpaper builds ShareAndFolderAction with kind 0 and runs it
 * immediately. FeedRefreshTask is a suspend function object whose invoke calls
 * WallpaperViewModel.refresh.
 */
package app.ui.screens

import android.content.Context
import app.auth.WallpaperViewModel
import com.prisanex.rn.data.model.WallpaperItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shares the wallpaper's image link as plain text through the system chooser "分享壁纸"
 * (ShareAndFolderAction kind 0). The context must be an Activity context.
 */
fun shareWallpaper(context: Context, item: WallpaperItem) {
    ShareAndFolderAction(0, context, item).invoke()
}

/** The class form ShareAndFolderAction kind 2 builds and launches: reloads the feed's page 1. */
class FeedRefreshTask(
    private val viewModel: WallpaperViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and invoke finishes when refresh returns.
     */
    override suspend fun invoke(p1: CoroutineScope) = viewModel.refresh()
}
