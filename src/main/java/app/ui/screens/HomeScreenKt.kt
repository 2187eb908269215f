/*
 * Builds the home screen: a header, a tab strip and a horizontal pager whose page 0 is the
 * recommendation feed and whose later pages are the user's folders, with three floating buttons
 * and several overlays drawn on top. Data flows in from two parts of HomeViewModel: the session's
 * feed flows and the repository's folder list and sync flag, all collected as Compose state so
 * that each emission recomposes the screen. Three LaunchedEffects run the first feed load, resync
 * folders whenever login state or token changes, and pull the pager back when pages disappear.
 * Overlay visibility lives in local state (quick action target, collection target, paywall flag),
 * and each overlay shows while its value is set. The functions at the end let Java callers run the
 * pages and the card inside a Composer they pass in, with the JvmName fixing the Java class name.
 */
@file:JvmName("HomeScreenKt")

package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.prisanex.rn.R
import com.prisanex.rn.data.api.FolderData
import com.prisanex.rn.data.model.WallpaperItem
import app.auth.AuthState
import app.auth.HomeViewModel
import app.auth.HomeFolder
import app.paywall.FolderCollectionDialog
import app.paywall.PayWallDialog
import app.paywall.QuickActionSheet
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import android.content.Context
import app.navigation.screens.normalizeUrl
import app.ui.theme.AppTypography
import app.ui.theme.ThemeColors
import kotlinx.coroutines.CoroutineScope

/**
 * 主页：状态栏占位 + Logo 标题 + 标签条 + HorizontalPager，
 * 底部悬浮按钮组：左首页按钮、中搜索按钮、右头像/登录按钮
 */
@Composable
fun HomeScreen(
    homeViewModel: HomeViewModel,
    authState: AuthState,
    onOpenDetail: (WallpaperItem) -> Unit,
    onOpenPreview: (WallpaperItem) -> Unit,
    onNavigateToSearch: () -> Unit,
    onNavigateToLogin: () -> Unit,
) {


    // ====== 数据 ======
    val recommendVm = homeViewModel.session
    // Each collectAsState turns a flow into Compose state, so a newly emitted value recomposes
    // HomeScreen and whichever pager page reads it.
    val wallpapers by recommendVm.wallpapersFlow.collectAsState()
    val isRefreshing by recommendVm.refreshingFlow.collectAsState()
    val isLoadingMore by recommendVm.loadingMoreFlow.collectAsState()
    val hasMore by recommendVm.hasMoreFlow.collectAsState()

    // Folder data comes from the repository, not the session; isSyncing later drives the folder
    // pages' pull-to-refresh indicator instead of the feed's flag.
    val folderVm = homeViewModel.repository
    val userFolders by folderVm.folders.collectAsState()
    val isFolderSyncing by folderVm.isSyncing.collectAsState()

    // ====== Pager ======
    val realFolders = remember(userFolders) {
        // Drops every folder whose name equals this fixed name from both tabs and pages;
        // recomputed only when the collected folder list changes.
        userFolders.filter { it.name != "\u4e3b\u9898" }
    }

    // One page per remaining folder plus the feed at index 0, so 3 folders give 4 pages and 0
    // folders give 1.
    val pageCount = remember(realFolders) { (realFolders.size + 1).coerceAtLeast(1) }       // +1 for 推荐

    // The count lambda reads the latest pageCount, so the pager picks up a new count after folders
    // change; page p above 0 shows realFolders[p - 1].
    val pagerState = rememberPagerState(pageCount = { pageCount })
    // Coroutines launched from taps (downloads, tab scrolling, the home button) run in this scope
    // and are cancelled when HomeScreen leaves composition.
    val scope = rememberCoroutineScope()

    // 滚动滑块状态观察
    val currentPage by remember {
        // Readers of currentPage recompose only when the page index actually changes, not on every
        // scroll frame of the pager.
        derivedStateOf { pagerState.currentPage }
    }

    // 推荐页 LazyStaggeredGrid 状态
    val staggeredGridState = rememberLazyStaggeredGridState()

    // 详情叠加层（底部弹窗）
    var collectionTarget by remember { mutableStateOf<WallpaperItem?>(null) }
    // A non-null value shows the quick action sheet for that item; setting it back to null hides
    // the sheet.
    var quickActionTarget by remember { mutableStateOf<WallpaperItem?>(null) }
    // Set only through the download callback's onPayWall, cleared by either paywall dismissal.
    var showPayWall by remember { mutableStateOf(false) }
    // Kept for the download and share actions, which need an Android Context outside composition.
    val context = LocalContext.current

    // 拉取后刷新数据
    LaunchedEffect(Unit) {loadFirstPage( wallpapers, homeViewModel) }

    // 每次登录状态改变的数据自动动态变化
    LaunchedEffect(authState.isLoggedIn, authState.token) {syncFoldersWithLogin( authState, homeViewModel) }

    // 页面数量变化时同步 Pager
    LaunchedEffect(pageCount) {syncPagerPageCount( pagerState, pageCount) }

    // 标签列表
    val tabLabels = remember(realFolders) {
        // Labels line up with pages: index 0 is the feed's fixed label and index i is
        // realFolders[i - 1].name, so a tab's index is its page index.
        listOf("\u4e3a\u4f60\u63a8\u8350") + realFolders.map { it.name }
    }

    // Later children of this Box draw above earlier ones, so the button row and overlays sit on
    // top of the Column content.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Stacks status-bar spacer, header, tabs and pager; the pager's weight(1f) gives it all
        // height the others leave.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // ====== Logo Header ======
            Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
            // Header row: logo tile, title text, then a weighted spacer.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A 40dp rounded tile in the theme surface color whose content comes from
                // HomeTitleLambda.
                Surface(
                    modifier = Modifier.size(40.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = ThemeColors.surface,
                    content = { HomeTitleLambda() }
                )
                // A 2dp gap keeps the title close to the logo tile.
                Spacer(Modifier.width(2.dp))
                // The title uses negative letter spacing to tighten the word next to the logo.
                Text(
                    text = "ingscape",
                    color = ThemeColors.surface,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTypography.fontFamily,
                    letterSpacing = (-0.5).sp
                )
                // Takes all remaining width so the logo and title stay at the start of the row.
                Spacer(Modifier.weight(1f))
            }

            // ====== 标签条 ======
            if (tabLabels.isNotEmpty()) {
                // tabItems adds one item per label, and a tapped tab moves the pager to that
                // label's page.
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {tabItems( tabLabels, pagerState, scope, staggeredGridState, homeViewModel) }
            }

            // ====== 内容 Pager ======
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
            ) { page ->
                if (page == 0) {
                    // 推荐页
                    RecommendPage(
                        vm = homeViewModel,
                        isRefreshing = isRefreshing,
                        isLoadingMore = isLoadingMore,
                        canLoadMore = hasMore,
                        wallpapers = wallpapers,
                        onItemClick = { item -> onOpenDetail(item) },
                        onItemMenuClick = { item -> quickActionTarget = item },
                        onItemLongPress = { item -> onOpenPreview(item) },
                        listState = staggeredGridState,
                    )
                } else {
                    // 文件夹页
                    val folder = realFolders.getOrNull(page - 1)
                    // folder is null when the page index runs past realFolders, for example for a
                    // moment after the list shrinks; FolderPage then shows a spinner.
                    FolderPage(
                        folder = folder,
                        folders = realFolders,
                        vm = homeViewModel,
                        isFolderSyncing = isFolderSyncing,
                        onItemClick = { item -> onOpenDetail(item) },
                        onItemMenuClick = { item -> quickActionTarget = item },
                        onItemLongPress = { item -> onOpenPreview(item) },
                    )
                }
            }
        }

        // ====== 底部融合按钮组（叠加在内容上）======
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 40.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 左侧：首页按钮
            FloatingCapsule(
                content = {
                    HomeTabIcon(
                        focused = currentPage == 0,
                        modifier = Modifier.size(32.dp)
                    )
                },
                onClick = {scrollHomeToTop( scope, pagerState, staggeredGridState, homeViewModel) }
            )

            // 中间：搜索按钮
            FloatingCapsule(
                content = {CapsuleIconContent(CapsuleIcon.TEMPLATE) },
                onClick = onNavigateToSearch
            )

            // 右侧：头像或登录按钮
            val avatar = authState.user?.avatar
            // The avatar capsule needs a logged-in state and a non-blank avatar; otherwise the
            // guest icon shows. Both open onNavigateToLogin.
            if (authState.isLoggedIn && avatar != null && avatar.isNotBlank()) {
                // 已登录：显示头像
                FloatingCapsule(
                    content = { HomeFabContent(authState)() },
                    onClick = onNavigateToLogin
                )
            } else {
                // 未登录：胶囊图标，点击跳转登录
                FloatingCapsule(
                    content = { CapsuleIconContent(CapsuleIcon.USER) },
                    onClick = onNavigateToLogin
                )
            }
        }

        // ====== 叠加层 ======
        quickActionTarget?.let { target ->
            QuickActionSheet(
                item = target,
                onDismiss = { quickActionTarget = null },
                onFavoriteToggle = {
                    if (authState.isLoggedIn) {
                        // Closes the sheet before setting collectionTarget, so the sheet and the
                        // folder dialog are not shown together from this path.
                        quickActionTarget = null
                        // Opens FolderCollectionDialog for the same item the sheet was showing.
                        collectionTarget = target
                    } else {
                        // A logged-out favorite tap goes to login and leaves the sheet open.
                        onNavigateToLogin()
                    }
                },
                onDownload = {
                    if (!authState.isLoggedIn) {
                        // Downloads also require login; the sheet stays open when sending the user
                        // to log in.
                        onNavigateToLogin()
                    } else {
                        // The sheet closes before the download starts, so it is gone while the
                        // coroutine runs.
                        quickActionTarget = null
                        // Runs in the screen's scope; onPayWall is the way downloadAction raises
                        // the paywall dialog by setting showPayWall.
                        scope.launch { downloadAction(context, target, authState.token, onPayWall = { showPayWall = true }) }
                    }
                },
                onShare = {
                    shareAction( context, target)
                    quickActionTarget = null
                },
            )
        }
        // The folder dialog shows while collectionTarget is set; its dismissal clears the target.
        collectionTarget?.let {
            // The dialog receives the whole view model, so it works on the same folder data the
            // pager shows.
            FolderCollectionDialog(
                vm = homeViewModel,
                item = it,
                onDismiss = { collectionTarget = null }
            )
        }
        // Both the dismiss request and the explicit close clear the same flag, hiding the dialog
        // either way.
        if (showPayWall) {
            // The current token is passed in on each recomposition while the dialog is shown.
            PayWallDialog(
                authState.token,
                onDismissRequest = { showPayWall = false },
                onClosePaywall = { showPayWall = false }
            )
        }
    }
}

// ====================== 推荐页 ======================

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RecommendPage(
    vm: HomeViewModel,
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    canLoadMore: Boolean,
    wallpapers: List<WallpaperItem>,
    onItemClick: (WallpaperItem) -> Unit,
    onItemMenuClick: (WallpaperItem) -> Unit,
    onItemLongPress: (WallpaperItem) -> Unit,
    listState: LazyStaggeredGridState,
) {
    // 通过 rememberUpdatedState 持有最新状态，避免 LaunchedEffect key 变化导致频繁重启监听
    val canLoadMoreState = rememberUpdatedState(canLoadMore)
    val isLoadingMoreState = rememberUpdatedState(isLoadingMore)
    val isRefreshingState = rememberUpdatedState(isRefreshing)
    // Collected here so a change in liked ids recomposes the page; the set is handed down to
    // RecommendGrid.
    val likeStates by vm.likeViewModel.likedIds.collectAsState()

    // 监听滚动位置：只响应触发条件，不随状态变化重启
    LaunchedEffect(listState) {loadMoreOnScroll( listState, vm, canLoadMoreState, isLoadingMoreState, isRefreshingState) }

    // The indicator follows the session's refreshing flow rather than local state, and a pull
    // calls vm.refresh() directly.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { vm.refresh() },
        modifier = Modifier.fillMaxSize()
    ) {RecommendGrid( isRefreshing, wallpapers, listState, onItemClick, onItemMenuClick, onItemLongPress, canLoadMore, isLoadingMore, vm, likeStates) }
}

// ====================== 文件夹页 ======================

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FolderPage(
    folder: HomeFolder?,
    folders: List<HomeFolder>,
    vm: HomeViewModel,
    isFolderSyncing: Boolean,
    onItemClick: (WallpaperItem) -> Unit,
    onItemMenuClick: (WallpaperItem) -> Unit,
    onItemLongPress: (WallpaperItem) -> Unit,
) {
    // Used only to launch the pull-to-refresh call; cancelled when this page leaves composition.
    val scope = rememberCoroutineScope()

    // No folder for this page: a centered spinner and nothing else.
    if (folder == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = ThemeColors.surface)
        }
        // Returns before any grid or refresh box is built for the missing folder.
        return
    }

    // 文件夹内容由 VM 提供，无数据时为空列表
    val folderData: FolderData? by remember(folders, folder.id) {
        // Recomputed when the folder list or folder id changes; derivedStateOf also re-runs if
        // getFolderImages reads snapshot state that changes.
        derivedStateOf { vm.getFolderImages(folder.id) }
    }
    // A folder with no data yet (null) shows an empty grid instead of failing.
    val images = folderData?.wallpapers ?: emptyList()

    // The indicator follows the repository's isSyncing flag while the pull itself calls
    // vm.refresh() in a coroutine.
    PullToRefreshBox(
        isRefreshing = isFolderSyncing,
        onRefresh = { scope.launch { vm.refresh() } },
        modifier = Modifier.fillMaxSize()
    ) {FolderGrid( images, onItemClick, onItemMenuClick, onItemLongPress) }
}

// ====================== 悬浮胶囊窗口组件 ======================

@Composable
private fun FloatingCapsule(
    content: @Composable () -> Unit,
    onClick: () -> Unit
) {
    // Shared by all three capsules, so they have the same 16dp corners.
    val shape = RoundedCornerShape(16.dp)

    // A fixed 56dp square in light gray with no shadow; the Surface itself handles the click.
    Surface(
        modifier = Modifier.size(56.dp),
        shape = shape,
        color = Color(0xFFF2F2F2),
        onClick = onClick,
        shadowElevation = 0.dp
    ) {
        // The content fills the capsule; each caller centers its icon in a Box or passes a sized
        // icon.
        content()
    }
}

// ====================== 单张壁纸卡片 ======================

@Composable
private fun WallpaperCard(
    item: WallpaperItem,
    onItemClick: () -> Unit,
    onMenuClick: () -> Unit,
    onItemLongPress: () -> Unit,
) {
    // Ratio is width over height: 1080 x 1920 gives 0.5625, 1920 x 1080 gives about 1.78. A
    // missing or zero dimension falls back to 9:16, also 0.5625.
    val aspect = if (item.width > 0 && item.height > 0) {
        // Converted to Float before dividing, so integer division cannot round the ratio to 0 or
        // 1.
        item.width.toFloat() / item.height.toFloat()
    } else 9f / 16f

    // Each card's height comes from its aspect ratio, which makes the two columns stagger; the
    // clip rounds the image corners too.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(aspect)
            .clip(RoundedCornerShape(12.dp))
            .pointerInput(item.id) {detectCardTaps( onItemLongPress, onItemClick) },
        contentAlignment = Alignment.BottomEnd
    ) {
        // The thumbnail URL goes through normalizeUrl before loading, and Crop fills the box
        // whatever the image's own ratio.
        AsyncImage(
            model = normalizeUrl(item.thumbUrl),
            contentDescription = item.title,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // 更多菜单按钮（右下角）
        Surface(
            modifier = Modifier
                .padding(6.dp)
                .size(28.dp),
            shape = RoundedCornerShape(6.dp),
            color = Color.Black.copy(alpha = 0.3f),
            onClick = onMenuClick
        ) {
            // Centers the 16dp icon within the 28dp button.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Tinted white to stand out on the translucent black button over any image.
                Icon(
                    painter = painterResource(id = R.drawable.ic_more_vert),
                    contentDescription = "操作",
                    tint = Color.White,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}

// ====================== 辅助 ======================

/**
 * 拉取后刷新数据: the cached feed (LoadCacheJob) stays on screen until page 1 answers. Only until a refresh has
 * succeeded: coming back to home keeps the pages already loaded.
 */
private fun loadFirstPage(wallpapers: List<WallpaperItem>, vm: HomeViewModel) {
    // The effect is keyed on Unit, so this check runs once each time HomeScreen enters
    // composition.
    if (vm.session.refreshCount == 0) vm.session.refresh()
}

/** The logged-in user's folders become the pager's tabs; logged out, there are none. */
private suspend fun syncFoldersWithLogin(authState: AuthState, vm: HomeViewModel) {
    // The token is read once so the null check and the later uses see the same value.
    val token = authState.token
    if (authState.isLoggedIn && token != null) {
        // updateToken is called only when the repository holds a different token, so a restart
        // caused by isLoggedIn alone does not set it again.
        if (vm.repository.token != token) vm.updateToken(token)
        // Folders are synced on every change of the effect's keys while logged in.
        vm.repository.syncFolders()
    } else {
        // Logout or a null token clears the folders, pageCount falls to 1, and syncPagerPageCount
        // brings the pager back to page 0.
        vm.repository.clear()
    }
}

/** A pager left past its last page (the folder list shrank) moves to the new last page. */
private suspend fun syncPagerPageCount(pagerState: PagerState, pageCount: Int) {
    // With the pager on page 4 and folders shrinking to 2, pageCount becomes 3 and the pager jumps
    // to page 2; pages at or below the last index are left alone.
    if (pagerState.currentPage > pageCount - 1) pagerState.scrollToPage(pageCount - 1)
}

/** One tab per label; a tap moves the pager to its page (StaggeredItemContent). */
private fun LazyListScope.tabItems(
    labels: List<String>,
    pagerState: PagerState,
    scope: CoroutineScope,
    gridState: LazyStaggeredGridState,
    vm: HomeViewModel,
) {
    // One content object serves every label and is invoked per index with the item scope.
    val content = StaggeredItemContent(labels, pagerState, scope, gridState, vm)
    // Item count equals the label count, so every page has exactly one tab.
    items(labels.size) { index -> content(this, index) }
}

/** The home button (ActionLambda variant 2): back to page 0, the grid to its top, page 1 reloaded (ScrollToTopCoroutine). */
private fun scrollHomeToTop(
    scope: CoroutineScope,
    pagerState: PagerState,
    gridState: LazyStaggeredGridState,
    vm: HomeViewModel,
) {
    // The same ActionLambda type with variant 0 serves the empty feed's reload button in
    // RecommendGrid.
    app.paywall.ActionLambda(scope, pagerState, gridState, vm, 2).invoke()
}

/** The two fixed capsule icons: search, and the guest's profile icon. */
private enum class CapsuleIcon { TEMPLATE, USER }

/**
 * Draws one of the two fixed capsule icons centered in the capsule.
 */
@Composable
private fun CapsuleIconContent(item: CapsuleIcon) {
    // TEMPLATE picks lambdaB and every other value, that is USER, picks lambdaC.
    val icon = if (item == CapsuleIcon.TEMPLATE) ScreenComposableLambdas.lambdaB else ScreenComposableLambdas.lambdaC
    // The lambda is called with the current composer and changed flags 0.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { icon.invoke(currentComposer, 0) }
}

/** The home capsule's icon (HomeTabIcon), tinted while page 0 shows. */
@Composable
private fun HomeTabIcon(focused: Boolean, modifier: Modifier) {
    // Wraps focused in state so the icon object reads the latest value without being rebuilt.
    val focusedState = rememberUpdatedState(focused)
    // Created once per composition of this function and reused across focus changes.
    val icon = remember { HomeTabIcon(focusedState) }
    // Runs the icon's Java composable in the current composer through composeIn.
    Box(modifier = modifier, contentAlignment = Alignment.Center) { icon.composeIn(currentComposer) }
}

/** Load more: watches the last visible index (ScrollStateObserver → LoadMoreTrigger). */
private suspend fun loadMoreOnScroll(
    listState: LazyStaggeredGridState,
    vm: HomeViewModel,
    canLoadMore: State<Boolean>,
    isLoadingMore: State<Boolean>,
    isRefreshing: State<Boolean>,
) {
    // Runs as long as the calling effect is active; it stops when listState changes or the page
    // leaves composition.
    ScrollStateObserver(listState, vm, canLoadMore, isLoadingMore, isRefreshing).run()
}

/** The recommend page's pull-to-refresh content: the feed grid, or an empty state with a reload button. */
@Composable
private fun BoxScope.RecommendGrid(
    isRefreshing: Boolean,
    wallpapers: List<WallpaperItem>,
    listState: LazyStaggeredGridState,
    onItemClick: (WallpaperItem) -> Unit,
    onItemMenuClick: (WallpaperItem) -> Unit,
    onItemLongPress: (WallpaperItem) -> Unit,
    canLoadMore: Boolean,
    isLoadingMore: Boolean,
    vm: HomeViewModel,
    likeStates: Set<Int>,
) {
    // An empty feed shows a placeholder instead of the grid.
    if (wallpapers.isEmpty()) {
        // Scrollable, so that a pull still reaches the refresh box.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // While refreshing, the column stays empty so only the pull indicator is visible.
            if (!isRefreshing) {
                Text(text = "暂无壁纸", color = Color(0xFF999999))
                // The reload button runs ActionLambda with variant 0; lambdaD draws its label.
                TextButton(onClick = ActionLambda(vm, 0)::invoke) { ScreenComposableLambdas.lambdaD.invoke(this, currentComposer, 0) }
            }
        }
        // Returns early so the grid is never built over an empty list.
        return
    }
    // Two fixed columns; spacing is 12dp between rows and 10dp between columns.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        state = listState,
        modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
        verticalItemSpacing = 12.dp,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Keys by id so card state and scroll position follow the item across refreshes; lazy
        // layouts reject duplicate keys, so ids must be unique in the list.
        items(wallpapers, key = { it.id }) { item ->
            WallpaperCard(
                item = item,
                onItemClick = { onItemClick(item) },
                onMenuClick = { onItemMenuClick(item) },
                onItemLongPress = { onItemLongPress(item) },
            )
        }
        // The load-more footer shows while more pages exist; the spacer keeps the last row clear of the buttons.
        if (canLoadMore) item(span = StaggeredGridItemSpan.FullLine) { LoadingItemContent(isLoadingMore) }
        // This full-width trailing item is always added, whether or not more pages exist.
        item(span = StaggeredGridItemSpan.FullLine) { ScreenComposableLambdas.lambdaE.invoke(this, currentComposer, 0) }
    }
}

/** A folder page's pull-to-refresh content (FolderPageContent). */
@Composable
private fun BoxScope.FolderGrid(
    images: List<WallpaperItem>,
    onItemClick: (WallpaperItem) -> Unit,
    onItemMenuClick: (WallpaperItem) -> Unit,
    onItemLongPress: (WallpaperItem) -> Unit,
) {
    // FolderPageContent gets the callbacks in click, long press, menu order and is then invoked on
    // this box scope.
    FolderPageContent(images, onItemClick, onItemLongPress, onItemMenuClick)(this)
}

/** A tap opens the detail, a long press the preview. */
private suspend fun PointerInputScope.detectCardTaps(onLongPress: () -> Unit, onTap: () -> Unit) {
    // The gesture loop runs in the pointer input scope until the pointerInput key, item.id,
    // changes.
    TapGestureCoroutine(onLongPress, onTap).invoke(this)
}

/** The sheet's share: the share intent. */
private fun shareAction(context: Context, item: WallpaperItem) {
    // Passes the item straight to shareWallpaper with the given context.
    shareWallpaper(context, item)
}

// ====================== Java 调用形式 ======================

/**
 * Runs a Java composable lambda (a Function2 of composer and changed flags) in [composer]. Through
 * the function type: a direct call of its @Composable invoke(Composer, int) would get a second
 * composer from the Compose compiler.
 */
@Suppress("UNCHECKED_CAST")
internal fun Function2<*, *, *>.composeIn(composer: Composer) {
    (this as (Composer, Int) -> Any?).invoke(composer, 0)
}

/** Runs [content] in a composer that a Java caller hands over. */
private fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    // The cast lets the composable lambda be called as a plain function with the passed composer
    // and changed flags 0.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Any?).invoke(composer, 0)
}

/** The recommend page as HomePagerContent calls it: the callbacks come as click, long press, menu. */
@Composable
fun showRecommendPage(
    vm: HomeViewModel,
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    canLoadMore: Boolean,
    wallpapers: List<WallpaperItem>,
    onItemClick: (WallpaperItem) -> Unit,
    onItemLongPress: (WallpaperItem) -> Unit,
    onItemMenuClick: (WallpaperItem) -> Unit,
    listState: LazyStaggeredGridState,
) = RecommendPage(vm, isRefreshing, isLoadingMore, canLoadMore, wallpapers, onItemClick, onItemMenuClick, onItemLongPress, listState)

/** The recommend page as StaggeredGridContentLambda calls it (its saved scroll index is the grid state's own). */
fun showRecommendPage(
    vm: HomeViewModel,
    isRefreshing: Boolean,
    isLoadingMore: Boolean,
    canLoadMore: Boolean,
    wallpapers: List<WallpaperItem>,
    onItemClick: (WallpaperItem) -> Unit,
    onItemLongPress: (WallpaperItem) -> Unit,
    onItemMenuClick: (WallpaperItem) -> Unit,
    listState: LazyStaggeredGridState,
    savedScrollIndex: Int,
    composer: Composer,
) = composeIn(composer) {
    // Composes the composable overload inside the caller's composer, keeping the click, long
    // press, menu argument order.
    showRecommendPage(vm, isRefreshing, isLoadingMore, canLoadMore, wallpapers, onItemClick, onItemLongPress, onItemMenuClick, listState)
}

/** A folder page as HomePagerContent calls it: click, long press, menu. */
fun folderPageDefault(
    folder: HomeFolder?,
    folders: List<HomeFolder>,
    vm: HomeViewModel,
    isFolderSyncing: Boolean,
    onItemClick: (WallpaperItem) -> Unit,
    onItemLongPress: (WallpaperItem) -> Unit,
    onItemMenuClick: (WallpaperItem) -> Unit,
    composer: Composer,
) = composeIn(composer) {
    // FolderPage takes the menu callback before the long press, so the two are swapped here to
    // match.
    FolderPage(folder, folders, vm, isFolderSyncing, onItemClick, onItemMenuClick, onItemLongPress)
}

/** A folder page as ScreenContentAction2 calls it (the int is its changed flags). */
fun showFolderPage(
    folder: HomeFolder?,
    folders: List<HomeFolder>,
    vm: HomeViewModel,
    isFolderSyncing: Boolean,
    onItemClick: (WallpaperItem) -> Unit,
    onItemLongPress: (WallpaperItem) -> Unit,
    onItemMenuClick: (WallpaperItem) -> Unit,
    changed: Int,
    composer: Composer,
) = folderPageDefault(folder, folders, vm, isFolderSyncing, onItemClick, onItemLongPress, onItemMenuClick, composer)

/**
 * Like showFolderPage, it goes through folderPageDefault, which composes the page in the given
 * composer.
 */
fun showFolderPageDefault(
    folder: HomeFolder?,
    folders: List<HomeFolder>,
    vm: HomeViewModel,
    isFolderSyncing: Boolean,
    onItemClick: (WallpaperItem) -> Unit,
    onItemLongPress: (WallpaperItem) -> Unit,
    onItemMenuClick: (WallpaperItem) -> Unit,
    changed: Int,
    composer: Composer,
) = folderPageDefault(folder, folders, vm, isFolderSyncing, onItemClick, onItemLongPress, onItemMenuClick, composer)

/** A wallpaper card as DualModeLambda calls it. */
fun showWallpaperCard(
    item: WallpaperItem,
    onItemClick: () -> Unit,
    onMenuClick: () -> Unit,
    onItemLongPress: () -> Unit,
    changed: Int,
    composer: Composer,
) = composeIn(composer) { WallpaperCard(item, onItemClick, onMenuClick, onItemLongPress) }

/** The card for the Kotlin grid parts (GridItemContent): click, long press, menu. */
object WallpaperCards {
    /**
     * Gives Kotlin grid callers click, long press, menu order, reordered into WallpaperCard's
     * click, menu, long press.
     */
    @Composable
    fun showWallpaperCard(item: WallpaperItem, onItemClick: () -> Unit, onItemLongPress: () -> Unit, onMenuClick: () -> Unit) =
        WallpaperCard(item, onItemClick, onMenuClick, onItemLongPress)
}

/** The card as SearchScreen calls it: its "more" button opens the same sheet as the long press. */
@Composable
internal fun WallpaperCard(wallpaper: WallpaperItem, onClick: () -> Unit, onLongClick: () -> Unit) =
    WallpaperCard(item = wallpaper, onItemClick = onClick, onMenuClick = onLongClick, onItemLongPress = onLongClick)
