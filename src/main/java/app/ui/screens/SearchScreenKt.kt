/*
 * Draws a wallpaper search screen: a top bar with back, query field and search button, then one of
 * four bodies (spinner, empty notice, results grid or search history) picked from the loading and
 * searching flags. The query, flags and history are remembered locally, while the results list
 * belongs to the view model's wallpaper store; the state holders go to the top-level startSearch
 * helper, which updates them. Long-pressing a result opens a quick action sheet, which leads on to
 * the folder dialog, the login route, the paywall or a launched applyAction, depending on login
 * state and canUse.
 */
@file:JvmMultifileClass
@file:JvmName("SearchScreenKt")

package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.HomeViewModel
import app.navigation.screens.LoginFlowLambda
import app.paywall.FolderCollectionDialog
import app.paywall.PayWallDialog
import app.paywall.QuickActionSheet
import app.ui.theme.PrimaryColor
import app.ui.theme.ThemeColors
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.launch

@Composable
fun SearchScreen(
    homeViewModel: HomeViewModel,
    onOpenDetail: (WallpaperItem) -> Unit,
    onBack: () -> Unit,
    onNavigateToLogin: () -> Unit
) {
    // The context is passed on to history loading, searching, the history handlers, applyAction
    // and sharing.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The store owns the results state and the token used below, so this composable does not own
    // the results list.
    val sessionState = homeViewModel.wallpaperStore
    val allWallpapers = sessionState.wallpapers

    // The holders are kept as named vals because the search helper and history handlers need the
    // MutableState objects themselves, while the delegated vars give plain reads and writes here.
    val queryState = remember { mutableStateOf("") }
    var searchQuery by queryState
    val resultsState = sessionState.searchResults
    var searchResults by resultsState
    val searchingState = remember { mutableStateOf(false) }
    var isSearching by searchingState
    val loadingState = remember { mutableStateOf(false) }
    // This is read-only here: only the search helper receives loadingState and can change it.
    val isLoading by loadingState
    val historyState = remember { mutableStateOf(emptyList<String>()) }
    var searchHistory by historyState
    // A non-null value shows the quick action sheet, or the folder dialog for showFolderDialog;
    // setting it back to null hides them.
    var selectedForAction by remember { mutableStateOf<WallpaperItem?>(null) }
    var showFolderDialog by remember { mutableStateOf<WallpaperItem?>(null) }
    var showPayWall by remember { mutableStateOf(false) }

    // With the Unit key this runs once on entering composition, so the history chips stay empty
    // until the load returns.
    LaunchedEffect(Unit) {
        searchHistory = loadSearchHistory(context)
    }

    // Ignores blank queries and requests made while a search is still loading.
    fun startSearch(q: String) {
        // The holders are passed rather than their current values so the helper can set loading,
        // searching, results and history that this screen then reads.
        startSearch(context, loadingState, searchingState, queryState, resultsState, historyState, allWallpapers, q, scope)
    }

    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize().background(ThemeColors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sized to the status bar inset so the top bar starts below it.
            Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.size(40.dp),
                    content = { Icon(Icons.Default.ArrowBack, contentDescription = null, tint = Color(0xFF222222)) }
                )

                Spacer(modifier = Modifier.width(4.dp))

                // weight(1f) gives the field all the row width left after the back and search
                // buttons and the spacers.
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { searchQuery = it },
                    placeholder = { Text("搜索壁纸名称或分类") },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { startSearch(searchQuery) }),
                    leadingIcon = null,
                    trailingIcon = {
                        if (searchQuery.isNotEmpty()) {
                            // Shown only while the query is non-empty; clearing also empties the
                            // store's results and drops isSearching, which sends the body back to
                            // the history list. isLoading is left as it is.
                            IconButton(
                                onClick = {
                                    searchQuery = ""
                                    searchResults = emptyList()
                                    isSearching = false
                                }
                            ) {
                                Icon(Icons.Default.Clear, contentDescription = null)
                            }
                        }
                    },
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    ),
                    shape = RoundedCornerShape(24.dp)
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Does the same as the keyboard's search action, using the current query text.
                IconButton(
                    onClick = { startSearch(searchQuery) },
                    content = { Icon(Icons.Default.Search, contentDescription = null, tint = Color(0xFF222222)) }
                )
            }

            // Branch order matters: loading wins over everything; otherwise isSearching with no
            // results shows the not-found text and with results shows the grid. When isSearching
            // is false, the history list appears even if the store still holds old results.
            if (isLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = PrimaryColor)
                }
            } else if (isSearching && searchResults.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("未找到匹配的壁纸", color = Color(0xFF767676))
                }
            } else if (isSearching && searchResults.isNotEmpty()) {
                // Two fixed columns, with items stacked by their own heights.
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                    verticalItemSpacing = 8.dp,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A tap opens the detail view; a long press only records the item, which opens
                    // the action sheet below.
                    items(searchResults) { wallpaper ->
                        WallpaperCard(
                            wallpaper = wallpaper,
                            onClick = { onOpenDetail(wallpaper) },
                            onLongClick = { selectedForAction = wallpaper }
                        )
                    }
                }
            } else {
                // The title and chips sit in one lazy item, so the history scrolls as a single
                // block.
                LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    item {
                        Text(
                            "搜索历史",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color(0xFF222222)
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // A chip tap writes the query first so the field shows it, then searches.
                        // Delete and clear each build a handler from the scope, context and
                        // history holder and invoke it at once.
                        SearchHistoryChips(
                            history = searchHistory,
                            onSearch = { query ->
                                searchQuery = query
                                startSearch(query)
                            },
                            onDelete = { RemoveItemHandler(scope, context, it, historyState).invoke() },
                            onClear = { LoginFlowLambda(scope, context, historyState, 6).invoke() }
                        )
                    }
                }
            }

            // Each sheet action first clears the selection, so the sheet closes before the next
            // dialog or navigation.
            selectedForAction?.let { wallpaper ->
                QuickActionSheet(
                    wallpaper = wallpaper,
                    onDismiss = { selectedForAction = null },
                    onOpenFolderDialog = {
                        selectedForAction = null
                        if (homeViewModel.isLoggedIn()) {
                            // Collecting into folders needs login; guests are sent to the login
                            // route instead.
                            showFolderDialog = wallpaper
                        } else {
                            onNavigateToLogin()
                        }
                    },
                    onOpenWallPaperAction = {
                        selectedForAction = null
                        if (!homeViewModel.isLoggedIn()) {
                            // The checks run in order: login first, then canUse, which leads to
                            // the paywall. Only a logged-in user whose item passes canUse reaches
                            // applyAction.
                            onNavigateToLogin()
                        } else if (!homeViewModel.canUse(wallpaper)) {
                            showPayWall = true
                        } else {
                            // The coroutine runs in the composition's scope and is cancelled if
                            // the screen leaves composition; applyAction can still raise the
                            // paywall through its callback.
                            scope.launch { applyAction(context, wallpaper, sessionState.token, onPayWall = { showPayWall = true }) }
                        }
                    },
                    onShare = {
                        selectedForAction = null
                        shareWallpaper(context, wallpaper)
                    }
                )
            }

            // The dialog stays open until its dismiss callback clears the held wallpaper.
            showFolderDialog?.let { wallpaper ->
                FolderCollectionDialog(
                    authViewModel = homeViewModel,
                    wallpaper = wallpaper,
                    onDismiss = { showFolderDialog = null }
                )
            }

            if (showPayWall) {
                // Dismissing and a successful unlock both just hide the paywall; the category it
                // gets comes from the store, not from the selected wallpaper.
                PayWallDialog(
                    selectedCategory = sessionState.selectedCategory,
                    onDismissRequest = { showPayWall = false },
                    onUnlockSuccess = { showPayWall = false }
                )
            }
        }
    }
}
