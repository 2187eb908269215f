/*
 * Requests a download for one wallpaper using the session token. It hands the response to
 * applyDownloadResult on the main thread, which can update detailState. The secondary constructor
 * wraps a bare token in an AuthState, and run later reads the token back from it.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthState
import app.download.DownloadRequester
import com.prisanex.rn.data.model.WallpaperItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WallpaperDetailLoader(
    private val authState: AuthState,
    private val item: WallpaperItem,
    private val context: Context,
    private val scope: CoroutineScope,
    private val detailState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /** The form WallpaperActionLambda (default variant) launches with the stored session token. */
    constructor(token: String, item: WallpaperItem, context: Context, scope: CoroutineScope, detailState: MutableState<Any?>,
                completion: Continuation<*>?) : this(AuthState(true, token, null), item, context, scope, detailState)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // The !! makes a missing token throw before any request is sent.
        val token = authState.token!!
        val response = DownloadRequester.requestDownload(token, item.id)
        // The request runs on the launching dispatcher. Only applying the result switches to
        // Dispatchers.Main, because that step works with the context and UI state.
        withContext(Dispatchers.Main) { applyDownloadResult(response, context, scope, item, detailState) }
    }
}
