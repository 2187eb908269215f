/*
 * Shows a full-screen preview overlay for one wallpaper. It has a dimmed backdrop that dismisses
 * on tap, a white bottom sheet of five action buttons, and a thumbnail that opens the detail view.
 * Like and favorite highlighting come from two id collections read from homeViewModel as Compose
 * state and checked against item.id on every recomposition. Apply, Favorite and Like require
 * homeViewModel.isLoggedIn, Download requires a non-null token, and each calls onRequireLogin when
 * that check fails. Two remembered flags decide whether the folder collection dialog and the
 * paywall dialog are composed: Apply sets the paywall flag for non-VIP users, and downloadAction
 * can set it through onPayWall.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.FileDownload
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.prisanex.rn.data.model.WallpaperItem

import app.auth.HomeViewModel
import app.paywall.FolderCollectionDialog
import app.paywall.PayWallDialog
import app.ui.theme.AppColors
import app.navigation.screens.normalizeUrl
import app.util.saveImageToGallery

import kotlinx.coroutines.launch

/**
 * 预览弹窗 - 全屏
 */
@Composable
fun PreviewModal(
    item: WallpaperItem,
    onDismiss: () -> Unit,
    onNavigateToDetail: () -> Unit,
    homeViewModel: HomeViewModel,
    liked: Boolean,
    token: String?,
    onRequireLogin: () -> Unit,
    onShare: (String) -> Unit
) {

    // The context is captured here because downloadAction needs it inside the coroutine
    // launched from the Download click.
    val context = LocalContext.current
    // This scope belongs to the composition, so the apply and download coroutines launched from it
    // stop if PreviewModal leaves the screen before they finish.
    val scope = rememberCoroutineScope()
    // Every new emission of likedIds recomposes the modal and re-evaluates isLiked. The thumb icon
    // therefore follows the view model's set rather than any local toggle.
    val likedIds by homeViewModel.likeViewModel.likedIds.collectAsState()
    // The favorite icon reads from this collected id set, so its filled state only changes when
    // the repository emits new ids.
    val favoriteIds by homeViewModel.repository.getFavoriteIds().collectAsState()

    // With an empty or not-yet-filled set, contains returns false and both icons start in their
    // outlined, dark-tinted form.
    val isLiked = likedIds.contains(item.id)
    val isFavorite = favoriteIds.contains(item.id)

    // Both flags are held with remember, so they survive recomposition but reset to false whenever
    // the modal is composed afresh.
    var showFolderDialog by remember { mutableStateOf(false) }
    var isShowPayWallDialog by remember { mutableStateOf(false) }

    // Favorite never toggles anything directly; it only raises this flag. The dialog's onDismiss
    // clears it again, which is the only path back to false.
    if (showFolderDialog) {
        FolderCollectionDialog(
            viewModel = homeViewModel,
            wallpaper = item,
            onDismiss = { showFolderDialog = false }
        )
    }



    // The Box stacks its children in order: the scrim, then the sheet, then the thumbnail, then
    // the paywall. Each later child draws over the earlier ones, so taps on the sheet or thumbnail
    // do not reach the scrim's dismiss handler.
    Box(modifier = Modifier.fillMaxSize()) {
        // 半透明遮罩
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.55f))
                .clickable(onClick = onDismiss)
        )

        // 底部弹窗 preview bottom modal
        Surface(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(0.42f),
            shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
            color = Color.White
        ) {
            // The column holds just the drag handle and the action row. The sheet's height is
            // fixed at 42% of the screen, so extra space below the row stays empty white.
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // 顶部拖拽条
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A 2dp corner radius is half of the 4dp height, which turns the 40dp bar into
                    // a fully rounded pill.
                    Box(

                        modifier = Modifier
                            .width(40.dp)
                            .height(4.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(Color(0xFFDDDDDD))
                    )
                }

                // 操作按钮行 操作行 action row
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 设置壁纸 set wallpaper
                    ActionButton(
                        icon = {
                            Icon(
                                imageVector = Icons.Outlined.Image,
                                contentDescription = "Apply",
                                tint = Color(0xFF1A1A1A),
                                modifier = Modifier.size(22.dp)
                            )
                        }, label = "Apply",
                        active = false,
                        onClick = {
                            // 会员免费 否则显示支付弹窗

                            if (homeViewModel.isLoggedIn) {
                                // The VIP check only runs for logged-in users. A guest goes to the
                                // login prompt, a logged-in non-VIP user sees the paywall, and
                                // only a VIP reaches ApplyWallpaperTask.
                                if (homeViewModel.isVIP) {
                                    // Unlike Download, this branch never calls onDismiss, so the
                                    // preview stays open after applying.
                                    scope.launch { ApplyWallpaperTask(context, item) }

                                } else {
                                    // Setting this flag composes PayWallDialog as the last child
                                    // of the outer Box. Both of its callbacks only reset the flag.
                                    isShowPayWallDialog = true
                                }
                            } else {
                                // 触发登录 提示框
                                onRequireLogin()
                            }


                        }, activeColor = AppColors.text, modifier = Modifier.weight(1f)
                    )


                    // 收藏 favorite
                    ActionButton(
                        icon = {
                            Icon(
                                imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                                contentDescription = "Favorite",
                                tint = if (isFavorite) AppColors.primary else Color(0xFF1A1A1A),
                                modifier = Modifier.size(22.dp)
                            )
                        },
                        label = "Favorite",
                        active = false,
                        onClick = {
                            if (homeViewModel.isLoggedIn) {
                                // A logged-in tap always opens the folder dialog, even when the
                                // item is already a favorite.
                                showFolderDialog = true
                            } else {
                                // 触发登录 提示框
                                onRequireLogin()
                            }
                        },
                        activeColor = AppColors.primary,
                        modifier = Modifier.weight(1f)
                    )


                    // 喜欢 like
                    ActionButton(
                        icon = {
                            Icon(
                                imageVector = if (isLiked) Icons.Filled.ThumbUp else Icons.Outlined.ThumbUp,
                                contentDescription = "Like",
                                tint = if (isLiked) AppColors.primary else Color(0xFF1A1A1A),
                                modifier = Modifier.size(22.dp)
                            )
                        },
                        label = "Like",
                        active = false,
                        onClick = {
                            if (homeViewModel.isLoggedIn) {
                                // The trailing lambda passed to handleAction is empty, so nothing
                                // local changes on completion. Whether the thumb icon fills
                                // depends entirely on the view model updating likedIds.
                                homeViewModel.handleAction(item.id, "like") {
                                }
                            } else {
                                // Like shares the same login gate as Apply and Favorite. Share, by
                                // contrast, has no check and always hands item.fileUrl to onShare.
                                onRequireLogin()
                            }
                        },
                        activeColor = AppColors.primary,
                        modifier = Modifier.weight(1f)
                    )

                    // 分享 share
                    ActionButton(
                        icon = {
                            Icon(
                                imageVector = Icons.Outlined.Share,
                                contentDescription = "Share",
                                tint = Color(0xFF1A1A1A),
                                modifier = Modifier.size(22.dp)
                            )
                        },
                        label = "Share",
                        active = false,
                        onClick = { onShare(item.fileUrl) },
                        activeColor = AppColors.text,
                        modifier = Modifier.weight(1f)
                    )

                    // 下载 download
                    ActionButton(
                        icon = {
                            Icon(
                                imageVector = Icons.Outlined.FileDownload,
                                contentDescription = "Download",
                                tint = Color(0xFF1A1A1A),
                                modifier = Modifier.size(22.dp)
                            )
                        },
                        label = "Download",
                        active = false,
                        onClick = {
                            if (token == null) onRequireLogin() else scope.launch {
                                // 异步执行保存
                                downloadAction(
                                    context = context,
                                    item = item, token = token, onPayWall = { isShowPayWallDialog = true }
                                )
                                // The modal closes once the server's check has run, unless it
                                // opened the paywall. Because scope comes from rememberCoroutineScope,
                                // dismissing the modal earlier leaves the composition and cancels
                                // a save still in progress.
                                if (!isShowPayWallDialog) onDismiss()
                            }
                        },
                        activeColor = AppColors.text,
                        modifier = Modifier.weight(1f)
                    )


                }

            }
        }

        // 缩略图 thumbnail
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .align(Alignment.BottomCenter)
                .padding(bottom = 236.dp)
                .clip(RoundedCornerShape(16.dp))
                .clickable(onClick = onNavigateToDetail)

        ) {
            // The thumbnail box spans half the screen width and sits 236dp above the bottom edge.
            // On an 800dp-tall screen the sheet is 336dp high, so the image's lower 100dp overlaps
            // the sheet. With FillWidth the image's height follows its aspect ratio, and a tap
            // anywhere on it calls onNavigateToDetail.
            AsyncImage(
                model = normalizeUrl(item.thumbUrl),
                contentDescription = item.title,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth()
            )
        }



        // 付费墙弹窗
        if (isShowPayWallDialog) {
            // Both paywall callbacks only clear the flag. token may be null and is passed
            // unchanged as the dialog's token.
            PayWallDialog(
                textHead = token,
                fvpClick = {
                    isShowPayWallDialog = false

                },
                buyDiamond = {
                    isShowPayWallDialog = false
                },
            )
        }
    }
}
