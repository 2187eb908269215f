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

suspend fun toggleLikeCoroutine(
    viewModel: AuthState,
    item: WallpaperItem,
    context: Context,
    scope: CoroutineScope,
    likedState: MutableState<Boolean>
) {
    // Throws if there is no token, so callers must check for one first, as the download button in
    // DetailLikeRowItem does.
    val t = viewModel.token!!
    val result = DownloadRequester.requestDownload(t, item.id)
    // The result is applied on Main because it writes Compose state and uses the context.
    withContext(Dispatchers.Main) {
        applyLikeResult(result, context, scope, item, likedState)
    }
}

/** The class form SettingsActionLambda (variant 1) launches. */
class LikeToggleCoroutine(
    private val authState: AuthState, private val item: WallpaperItem, private val context: Context,
    private val scope: CoroutineScope, private val state: MutableState<Boolean>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = toggleLikeCoroutine(authState, item, context, scope, state)
}
