/*
 * Starts a detail-screen download: it asks DownloadRequester for a result with the session token
 * and the item id, then hands that result to applyDetailDownloadResult on the main dispatcher.
 * DetailDownloadJob wraps the same call as a suspend lambda, ignoring its CoroutineScope argument.
 * The scope and paywall state it holds are passed along unchanged.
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

suspend fun startDetailDownload(
    authState: AuthState,
    item: WallpaperItem,
    context: Context,
    scope: CoroutineScope,
    payWallState: MutableState<Boolean>
) {
    // Throws if there is no token, so callers must check for one first, as the download button in
    // DetailLikeRowItem does.
    val token = authState.token!!
    // requestDownload runs in the caller's context; only the step after it is moved to Main.
    val result = DownloadRequester.requestDownload(token, item.id)
    // The result is applied on Main because it writes Compose state and uses the context.
    withContext(Dispatchers.Main) {
        applyDetailDownloadResult(result, context, scope, item, payWallState)
    }
}

/** The class form SettingsActionLambda (variant 1) launches. */
class DetailDownloadJob(
    private val authState: AuthState, private val item: WallpaperItem, private val context: Context,
    private val scope: CoroutineScope, private val payWallState: MutableState<Boolean>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = startDetailDownload(authState, item, context, scope, payWallState)
}
