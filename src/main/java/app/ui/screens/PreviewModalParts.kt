/*
 * Adapts the call site's parameter list onto the fuller `PreviewModal` overload. It derives
 * `liked` from the like view model's id set and turns share into a call with the current context.
 * It also defines the `fileUrl` alias and the `ActionButton` column that the preview's actions are
 * drawn with. Only `item`, `onDismiss`, `onOpenLogin`, `viewModel`, `token` and
 * `onNavigateToDetail` reach the inner modal; the remaining parameters exist so the call site can
 * keep its argument list.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.HomeViewModel
import com.prisanex.rn.data.model.WallpaperItem

/**
 * PreviewModal under the parameter names JingApp passes. Login prompts go to onOpenLogin (it closes
 * the preview, then opens login), the paywall and the download get the token, Share opens the share
 * chooser, and the thumbnail runs onNavigateToDetail (by default it only closes the preview).
 * onRequestLogin, isLoggedIn and onShowMessage are not needed: the preview reads the login state
 * from the view model.
 */
@Composable
fun PreviewModal(
    item: WallpaperItem,
    onDismiss: () -> Unit,
    onOpenLogin: () -> Unit,
    viewModel: HomeViewModel,
    isLoggedIn: Boolean,
    token: String?,
    onRequestLogin: () -> Unit,
    onShowMessage: (String) -> Unit,
    onNavigateToDetail: () -> Unit = onDismiss,
) {
    val context = LocalContext.current
    // `collectAsState` subscribes to the liked-id flow, so liking or unliking while the preview is
    // open recomposes it with the new `liked` value.
    val likedIds by viewModel.likeViewModel.likedIds.collectAsState()
    PreviewModal(
        item = item,
        onDismiss = onDismiss,
        onNavigateToDetail = onNavigateToDetail,
        homeViewModel = viewModel,
        liked = item.id in likedIds,
        token = token,
        onRequireLogin = onOpenLogin,
        onShare = { shareWallpaper(context, item) }
    )
}

/** The wallpaper's full image (PreviewModal's name for imageUrl). */
val WallpaperItem.fileUrl: String get() = imageUrl

/** One of the preview's actions: its icon over its label. */
@Composable
fun ActionButton(
    icon: @Composable () -> Unit,
    label: String,
    active: Boolean,
    onClick: () -> Unit,
    activeColor: Color,
    modifier: Modifier = Modifier
) {
    // `clickable` comes before `padding`, so the 8 dp vertical padding is part of the touch area.
    Column(
        modifier = modifier.clickable(onClick = onClick).padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        icon()
        Spacer(Modifier.height(6.dp))
        // The inactive label is always a fixed dark grey, whatever `activeColor` is; only the
        // active label takes the caller's colour.
        Text(label, color = if (active) activeColor else Color(0xFF1A1A1A), fontSize = 12.sp)
    }
}
