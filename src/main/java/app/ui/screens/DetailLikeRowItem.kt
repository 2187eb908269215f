/*
 * Draws the action row under a wallpaper in a staggered-grid detail view: a like toggle with its
 * label, a collect chip, share and download. The login-gated actions check authState.token at
 * click time and call onRequireLogin when it is null. Collecting only sets collectDialogState to
 * true, so the dialog is shown by whoever owns that state. Download launches startDetailDownload
 * in the given scope and hands it payWallState.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.auth.AuthState
import app.auth.LikeViewModel
import app.ui.theme.ThemeColors
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LazyStaggeredGridItemScope.DetailLikeRowItem(
    viewModel: LikeViewModel,
    item: WallpaperItem,
    liked: Boolean,
    authState: AuthState,
    onRequireLogin: () -> Unit,
    context: Context,
    scope: CoroutineScope,
    collectDialogState: MutableState<Boolean>,
    inFolder: Boolean,
    payWallState: MutableState<Boolean>
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Toggling is not gated by a token. The liked flag comes from the caller, so the icon and
        // the label change only when the caller recomposes with the new value.
        IconButton(
            onClick = { viewModel.toggleLike(item) },
            modifier = Modifier.size(44.dp)
        ) { LikeIconContent(liked) }
        // The label follows the same liked flag as the icon, so the two always agree within one
        // composition.
        Text(
            text = if (liked) "已赞" else "点赞",
            color = Color(0xFF333333),
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.width(12.dp))
        // With a token the dialog opens; without one, onRequireLogin runs instead.
        Surface(
            onClick = { if (authState.token != null) collectDialogState.value = true else onRequireLogin() },
            shape = RoundedCornerShape(24.dp),
            color = ThemeColors.surface
        ) { CollectChipContent(inFolder) }
        // The weighted spacer takes all remaining width, which pushes the share and download
        // buttons to the row's right end.
        Spacer(Modifier.weight(1f))
        // Sharing needs no login and passes the current context and item straight to
        // shareWallpaper.
        IconButton(
            onClick = { shareWallpaper(context, item) },
            modifier = Modifier.size(44.dp),
            content = DetailScreenIcons.shareIcon
        )
        // Checking the token here keeps the non-null assertion in startDetailDownload from
        // failing.
        IconButton(
            onClick = {
                if (authState.token == null) onRequireLogin()
                else scope.launch { startDetailDownload(authState, item, context, scope, payWallState) }
            },
            modifier = Modifier.size(44.dp),
            content = DetailScreenIcons.downloadIcon
        )
    }
}
