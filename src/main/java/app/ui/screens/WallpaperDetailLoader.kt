package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthState
import app.download.DownloadRequester
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperDetailLoader(
    private val authState: AuthState,
    private val item: WallpaperItem,
    private val context: Context,
    private val scope: CoroutineScope,
    private val detailState: MutableState<Any?>,
) {
    suspend fun run() {
        // Throws when no token is held, so only start this while signed in.
        val token = authState.token!!
        val response = DownloadRequester.requestDownload(token, item.id)
        // Switches to the main thread before passing the response and detailState to
        // applyDownloadResult.
        withContext(Dispatchers.Main) { applyDownloadResult(response, context, scope, item, detailState) }
    }
}
