/*
 * Draws a bottom-aligned column of four tappable rows for a wallpaper preview: like, star, share
 * and download. Each row pairs an icon with a label, and the like and star rows take their look
 * from the isLiked and isStarred flags fixed at construction, so their display changes only when
 * the caller builds a new instance with new values. Taps leave through the view model's
 * likeWallpaper, the star callbacks plus the shared starredState, the onShare callback, and a
 * coroutine in scope that calls downloadAndShare and writes its first result into dialogState.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.auth.HomeViewModel

/**
 * 底部操作行
 */
private class PreviewActions(
    private val viewModel: HomeViewModel,
    private val wallpaper: WallpaperItem,
    private val isPreview: Boolean,
    private val onStarAdd: () -> Unit,
    private val onStarRemove: () -> Unit,
    private val onShare: (WallpaperItem) -> Unit,
    private val scope: CoroutineScope,
    private val fileName: String,
    private val context: Context,
    private val isLiked: Boolean,
    private val starredState: MutableState<Boolean>,
    private val isStarred: Boolean,
    private val dialogState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fillMaxSize with Arrangement.Bottom stacks the rows at the bottom of the available
        // space, with 24dp horizontal and 28dp vertical padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp, 28.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // 点赞
            Row(
                modifier = Modifier
                    .clickable(onClick = { viewModel.likeWallpaper(wallpaper) })
                    .padding(0.dp, 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A filled heart tinted red when isLiked is true, otherwise an outlined heart in
                // dark grey; the tap above only calls the view model and does not change isLiked
                // itself.
                Icon(
                    imageVector = if (isLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = "点赞",
                    modifier = Modifier.size(20.dp),
                    tint = if (isLiked) Color(0xFFE60023) else Color(0xFF333333),
                )
                // This 12dp gap between icon and label is repeated in every row, so all labels
                // start at the same x offset.
                Spacer(modifier = Modifier.width(12.dp))
                // The label follows the same flag as the icon, switching between "已赞" and "点赞".
                Text(
                    text = if (isLiked) "已赞" else "点赞",
                    color = Color(0xFF333333),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

            // 收藏
            Row(
                modifier = Modifier
                    .clickable(onClick = { if (isStarred) onStarRemove() else onStarAdd(); starredState.value = !starredState.value })
                    .padding(0.dp, 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The row's click chooses onStarRemove or onStarAdd from isStarred, then flips
                // starredState from its own current value, so the two are read separately: with
                // isStarred true it calls onStarRemove, and a starredState of false becomes true.
                Icon(
                    imageVector = if (isStarred) Icons.Filled.Star else Icons.Filled.StarBorder,
                    contentDescription = "收藏",
                    modifier = Modifier.size(20.dp),
                    tint = if (isStarred) Color(0xFFFFB800) else Color(0xFF333333),
                )
                // Same 12dp icon-to-label gap as the like row.
                Spacer(modifier = Modifier.width(12.dp))
                // Shows "已收藏" when isStarred is true, otherwise "收藏", matching the star icon.
                Text(
                    text = if (isStarred) "已收藏" else "收藏",
                    color = Color(0xFF333333),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

            // 分享
            Row(
                modifier = Modifier
                    .clickable(onClick = { onShare(wallpaper) })
                    .padding(0.dp, 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The share row has no state, so its icon and tint are fixed.
                Icon(
                    imageVector = Icons.Filled.Share,
                    contentDescription = "分享",
                    modifier = Modifier.size(20.dp),
                    tint = Color(0xFF333333),
                )
                // Same 12dp gap keeps this label aligned with the rows above.
                Spacer(modifier = Modifier.width(12.dp))
                // The label is passed positionally, unlike the named text argument in the stateful
                // rows.
                Text("分享", color = Color(0xFF333333), style = MaterialTheme.typography.bodyLarge)
            }

            // 下载
            Row(
                modifier = Modifier
                    .clickable(onClick = {
                        scope.launch {
                            // Launched in scope, so cancelling that scope cancels the
                            // download. The first onSaved argument becomes dialogState and the
                            // second is ignored.
                            downloadAndShare(
                                url = wallpaper.imageUrl,
                                context = context, fileName = fileName,
                                onSaved = { saved, _ -> dialogState.value = saved }
                            )
                        }
                    })
                    .padding(0.dp, 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Like the share icon, the download icon has no state and always uses the dark
                // grey tint.
                Icon(
                    imageVector = Icons.Filled.Download,
                    contentDescription = "下载",
                    modifier = Modifier.size(20.dp),
                    tint = Color(0xFF333333),
                )
                // Same 12dp gap as every other row.
                Spacer(modifier = Modifier.width(12.dp))
                // The label does not change while the launched download runs; only dialogState is
                // written when it reports back.
                Text("下载图片", color = Color(0xFF333333), style = MaterialTheme.typography.bodyLarge)
            }

            // Adds 36dp below the download row on top of the 28dp bottom padding, so the last row
            // sits 64dp above the column's bottom edge.
            Spacer(modifier = Modifier.height(36.dp))
        }
    }
}
