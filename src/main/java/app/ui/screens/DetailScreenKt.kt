/*
 * Shows the detail page for one wallpaper id, finding its item in several view-model sources in a
 * fixed order and showing a not-found message if none has it. The like and folder flags come from
 * collected id sets, so the page recomposes when those sets change. One full-width grid cell hosts
 * the detail content, and login, collection and paywall dialogs are driven by local flags set from
 * its callbacks.
 */
@file:JvmName("DetailScreenKt")

package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.AuthState
import app.auth.HomeViewModel
import app.auth.LikeViewModel
import app.auth.toggleFavorite
import app.paywall.FolderCollectionDialog
import app.paywall.PayWallDialog
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.launch

@Composable
fun DetailScreen(
    id: Int?,
    homeViewModel: HomeViewModel,
    context: Context,
    authState: AuthState,
    onBack: () -> Unit,
    onRequireLogin: () -> Unit,
    onOpenPreview: (WallpaperItem) -> Unit
) {
    // Used only by the download callback, which checks just that the token is non-null before
    // launching downloadAction; its paywall callback sets showVipDialog.
    val scope = rememberCoroutineScope()
    val wallpaperViewModel = homeViewModel.session
    // Collected so that new emissions recompose the screen; the lookup below checks the view
    // model's wallpapers list before this collected snapshot.
    val wallpapers by wallpaperViewModel.wallpapersFlow.collectAsState()
    val folderViewModel = homeViewModel.repository
    // 依次从首页列表 / 分页列表 / 收藏夹缓存查找
    val item = wallpaperViewModel.wallpapers.firstOrNull { it.id == id }
        ?: wallpapers.firstOrNull { it.id == id }
        ?: run {
            // 从收藏夹缓存查找
            val allFolderWallpapers = folderViewModel.folderRepository.cachedFolders.flatMap { it.wallpapers }
            // Flattens every cached folder, so the first folder holding the id supplies the item
            // when several folders contain it.
            allFolderWallpapers.firstOrNull { it.id == id }
        }
        // 搜索结果 / 相关推荐
        ?: wallpaperViewModel.searchResults.value.firstOrNull { it.id == id }
        ?: wallpaperViewModel.relatedFlow.value.firstOrNull { it.id == id }
        // 已加载过的壁纸（相关推荐被下一次加载替换后仍可找到）
        ?: wallpaperViewModel.wallpaperIndex[id]
    val likeViewModel: LikeViewModel = homeViewModel.likeViewModel
    val likedIds by likeViewModel.likedIds.collectAsState()
    val folderWallpaperIds by folderViewModel.folderWallpaperIdsFlow.collectAsState()
    // A null id is checked as -1 in both sets.
    val isLiked = (id ?: -1) in likedIds
    val isInFolder = (id ?: -1) in folderWallpaperIds
    // The remembered flags keep open dialogs across recompositions.
    var showCollectionDialog by remember { mutableStateOf(false) }
    var showVipDialog by remember { mutableStateOf(false) }

    // When every source misses, only a centered message is drawn and the grid, effect and dialogs
    // below are skipped.
    if (item == null) {
        Box(Modifier.fillMaxSize(), Alignment.Center) { Text("壁纸未找到") }
        return
    }

    // Passed as the related list, so new emissions from relatedFlow refresh the recommendations
    // shown under the item.
    val recommended by wallpaperViewModel.relatedFlow.collectAsState()
    val gridState = rememberLazyStaggeredGridState()

    // Keyed on the item id, so scrollToItemCoroutine runs again whenever a different wallpaper is
    // shown, not on every recomposition.
    LaunchedEffect(item.id) {
        scrollToItemCoroutine(homeViewModel, item, gridState)
    }

    if (showCollectionDialog) {
        // Stays open while the flag is true, and dismissing it clears the flag.
        FolderCollectionDialog(
            viewModel = homeViewModel, // 传入 ViewModel
            wallpaper = item,
            onDismiss = {
                showCollectionDialog = false
            }
        )
    }

    // Two fixed columns with 8dp gaps, but the grid holds only the single full-line item below.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        verticalItemSpacing = 8.dp,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // FullLine makes this one cell span both columns.
        item(span = StaggeredGridItemSpan.FullLine) {
            // Collect needs both a non-blank token and a user, and asks for login otherwise; a
            // like without them stays local until login merges it.
            DetailGridContent(

                wallpaper = item,

                relatedWallpapers = recommended,

                likesCount = item.likeCount,

                isLiked = isLiked,

                isInFolder = isInFolder,

                onDownload = { _ -> if (authState.token == null) onRequireLogin() else scope.launch { downloadAction(context, item, authState.token, onPayWall = { showVipDialog = true }) } },

                onLike = { _ ->if (authState.token.isNullOrBlank() || authState.user == null) LikeSyncAction(homeViewModel, item, 0).invoke()
                else homeViewModel.likeViewModel.toggleFavorite(item = item, authState = authState) },

                onCollect = { _ ->if (authState.token.isNullOrBlank() || authState.user == null) onRequireLogin()
                else showCollectionDialog = true },

                onVipRequired = { showVipDialog = true },

                onPreview = onOpenPreview,

                onBack = onBack,

            )
        }
    }

    // PayWall 弹窗
    if (showVipDialog) {
        // The token may be null here, and success and dismissal both just close the dialog.
        PayWallDialog(
            tk = authState.token,
            onDismiss = { showVipDialog = false },
            onSuccess = { showVipDialog = false }
        )
    }
}
