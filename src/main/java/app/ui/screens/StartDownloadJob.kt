/*
 * Starts a wallpaper download. startDownload requests it with the session token and the item id,
 * then switches to the main dispatcher to run SaveWallpaperCoroutine with the result, context,
 * scope, item and paywall state. StartDownloadJob wraps that call as a suspend function object.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.AuthState
import app.download.DownloadRequester
import kotlin.coroutines.Continuation
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The download request runs on the caller's dispatcher. Its result goes to the save step on the
 * main thread.
 */
suspend fun startDownload(
    token: String,
    item: WallpaperItem,
    context: Context,
    scope: CoroutineScope,
    payWallState: MutableState<Any?>
) {
    val result = DownloadRequester.requestDownload(token, item.id)
    // startDownload resumes only after this main-thread block finishes.
    withContext(Dispatchers.Main) {
        SaveWallpaperCoroutine(result, context, scope, item, payWallState)
    }
}

/** The class form WallpaperActionLambda (variant 1) launches, for a logged-in session with a token. */
class StartDownloadJob(
    private val authState: AuthState, private val item: WallpaperItem, private val context: Context,
    private val scope: CoroutineScope, private val payWallState: MutableState<Any?>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The token is asserted non-null, so a missing token throws before any request is made.
     */
    override suspend fun invoke(p1: CoroutineScope) = startDownload(authState.token!!, item, context, scope, payWallState)
}
