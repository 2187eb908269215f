/*
 * Shows the user's collection folders as a two-column grid under a top bar, with one dialog to
 * create a folder and one to confirm deleting a folder. CollectionScreen holds all state in
 * remembered MutableState holders: the folder list, a loading flag, the create-dialog flag and the
 * folder pending deletion. On entry, a launched effect fills the list from the repository's
 * folderCache. Both dialogs run their repository calls in the screen's coroutine scope and then
 * reread that cache. Long-pressing a card sets the pending folder, which opens the delete dialog,
 * and the new button opens the create dialog.
 */
@file:JvmName("CollectionScreenKt")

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
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.HomeViewModel
import app.ui.theme.ThemeColors
import com.prisanex.rn.R
import com.prisanex.rn.data.api.FolderData
import kotlinx.coroutines.launch

/**
 * onOpenBoard is given folder.id, the same Int that keys the grid items through the _id alias.
 */
@Composable
fun CollectionScreen(
    homeViewModel: HomeViewModel,
    onBack: () -> Unit,
    onOpenBoard: (Int) -> Unit,
) {
    // Coroutines from this scope are cancelled when CollectionScreen leaves composition, which can
    // cut off a create or delete still in progress.
    val scope   = rememberCoroutineScope()
    // 当前展示的文件夹列表（由 FolderCache 提供）
    val folders = remember { mutableStateOf(homeViewModel.repository.folderCache.getCachedFolders()) }
    // Starts true so the spinner shows until the first load finishes, rather than the empty-state
    // text or a stale cached list.
    val loading = remember { mutableStateOf(true) }
    // 控制「新建收藏夹」对话框的显隐（false=隐藏，true=显示）
    val showCreateDialog = remember { mutableStateOf(false) }
    // 待删除的文件夹（null 表示没有弹窗）
    val folderToDelete = remember { mutableStateOf<FolderData?>(null) }

    // 首次进入时加载收藏夹，完成后更新 folders.value 触发 UI 刷新
    LaunchedEffect(Unit) {
        // With key Unit this effect starts once each time the screen enters composition and is not
        // restarted by recompositions, so the list loads once per visit.
        loading.value = true
        // Refresh only when the cache is stale; either way the list is then reread from
        // folderCache, so refreshFolders must leave its result in that cache.
        if (!homeViewModel.repository.folderCache.isCacheValid())
            // Example: a valid cache skips the refresh and the list comes straight from
            // folderCache, while a stale cache is refreshed first.
            homeViewModel.repository.refreshFolders()
        // The list from the first remember may be stale, and this overwrite is what the grid shows
        // once loading ends.
        folders.value = homeViewModel.repository.folderCache.getCachedFolders()
        // Once this is false, the when below falls through to the empty text or the grid,
        // depending on the list just stored.
        loading.value = false
    }

    // The Column stacks the status-bar spacer, the top bar and one content area; the dialogs are
    // composed after it, outside this layout.
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFFFAFAFA)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Takes up the status-bar height so the top bar is drawn below it.
        Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        // 顶栏
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The click goes straight to onBack with no check of the dialogs, and the 40dp button
            // wraps a 24dp icon.
            IconButton(onClick = onBack, modifier = Modifier.size(40.dp)) {
                // Color.Unspecified as tint draws the drawable in its own colors, and the null
                // contentDescription leaves the icon without a label for accessibility services.
                Icon(
                    painterResource(R.drawable.icon__out_arrow),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier.size(24.dp),
                )
            }
            // The title has no weight, so it takes its natural width and the weighted spacer after
            // it absorbs the rest of the row.
            Text(
                text       = "我的收藏",
                color      = Color(0xFF1D1D1D),
                fontSize   = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            // Takes the remaining width, pushing the create button to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // 新建收藏夹按钮（点击时显示创建对话框）
            TextButton(onClick = { showCreateDialog.value = true }) {
                // The click only sets the flag; the dialog's name, error and creating states are
                // created when the dialog next composes.
                Text("新建", color = Color(0xFF1A1A1A), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }
        }

        when {
            // The when checks loading first, so the spinner shows even when a cached list is
            // already present.
            loading.value -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                // ThemeColors.accent is the same color the dialog uses for its confirm text and
                // field indicator.
                CircularProgressIndicator(color = ThemeColors.accent)
            }
            // Reached only after loading ends, so an empty cache never shows this message during
            // the first load.
            folders.value.isEmpty() -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("还没有收藏文件夹", color = Color(0xFF999999), fontSize = 15.sp)
                    Spacer(Modifier.height(6.dp))
                    // textAlign centers the lines of the hint if it wraps, while the Column
                    // already centers each text horizontally.
                    Text("在壁纸详情页点击「收藏」即可创建",
                        color = Color(0xFFBBBBBB), fontSize = 13.sp, textAlign = TextAlign.Center)
                }
            }
            else -> {
                // GridCells.Fixed(2) lays folders out two per row, so five folders fill three rows
                // with one empty cell in the last.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
                    verticalArrangement   = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Items are keyed by _id, so _id must be unique within the list; the lazy grid
                    // rejects duplicate keys.
                    items(folders.value, key = { it._id }) { folder ->
                        BoardCard(
                            folder       = folder,
                            onClick      = { onOpenBoard(folder.id) },
                            onLongClick  = { folderToDelete.value = folder }  // 长按弹删除确认
                        )
                    }
                }
            }
        }
    }

    // ── 新建收藏夹对话框（showCreateDialog=true 时显示）────────────────
    // 用户点「新建」按钮后弹出，输入名称并确认即可创建新的收藏夹
    if (showCreateDialog.value) {
        // These are remembered inside the if, so they are dropped when the dialog closes;
        // reopening it starts with an empty name and no error.
        val newName  = remember { mutableStateOf("") }
        // While creating is true, the confirm button is disabled and neither the cancel button nor
        // a dismiss request closes the dialog.
        val creating = remember { mutableStateOf(false) }
        // null means no error; any string switches the field to its error style and shows the
        // string as supporting text.
        val error    = remember { mutableStateOf<String?>(null) }

        // Dismissal is ignored while a create request runs, so the dialog stays up until the
        // request reports back into its state.
        AlertDialog(
            onDismissRequest = { if (!creating.value) showCreateDialog.value = false },
            confirmButton = {
                TextButton(
                    enabled  = !creating.value,
                    onClick  = {
                        val name = newName.value.trim()
                        if (name.isEmpty()) { error.value = "请输入收藏夹名称"; return@TextButton }
                        creating.value = true
                        error.value    = null
                        scope.launch {
                            // On failure the dialog stays open with the error text, and the name
                            // is kept so the user can retry.
                            val ok = homeViewModel.repository.createFolder(name)
                            // Example: a name typed as "  abc  " is sent as "abc", while a name of
                            // only spaces never reaches this call because the empty check returns
                            // first.
                            if (ok) {
                                // Reread from folderCache, so createFolder must update that cache
                                // for the new folder to appear.
                                folders.value      = homeViewModel.repository.folderCache.getCachedFolders()
                                // Once recomposition runs, the dialog and its states leave
                                // composition, so on success the later write to creating has no
                                // visible effect.
                                showCreateDialog.value = false
                            } else {
                                error.value = "创建失败，请重试"
                            }
                            // Runs after both outcomes, so the confirm button is enabled again
                            // after a failure.
                            creating.value = false
                        }
                    }
                ) { Text("确定", color = ThemeColors.accent) }
            },
            dismissButton = {
                TextButton(onClick = { if (!creating.value) showCreateDialog.value = false }) {
                    // This uses the same guard as onDismissRequest, so neither this button nor a
                    // tap outside closes the dialog during a request.
                    Text("取消", color = Color(0xFF666666))
                }
            },
            title = {
                Text("新建收藏夹", color = Color(0xFF1A1A1A), fontWeight = FontWeight.Bold)
            },
            text = {
                Column {
                    // Any edit clears the error, so the message shows only until the user changes
                    // the name.
                    TextField(
                        value         = newName.value,
                        onValueChange = { newName.value = it; error.value = null },
                        placeholder   = { Text("例如：风景", color = Color(0xFF999999)) },
                        singleLine    = true,
                        modifier      = Modifier.fillMaxWidth(),
                        isError       = error.value != null,
                        supportingText = error.value?.let { msg ->
                            { Text(msg, color = Color(0xFFE53935), fontSize = 12.sp) }
                        },
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor   = Color(0xFFF7F7F7),
                            unfocusedContainerColor = Color(0xFFF7F7F7),
                            focusedIndicatorColor   = ThemeColors.accent,
                            unfocusedIndicatorColor = Color.Transparent,
                            cursorColor             = ThemeColors.accent,
                        ),
                    )
                }
            },
            containerColor = Color.White,
        )
    }

    // ── 删除确认对话框（folderToDelete != null 时显示）─────────────────
    // 用户长按文件夹卡片后弹出，再次确认才真正删除
    folderToDelete.value?.let { folder ->
        val deleting = remember { mutableStateOf(false) }
        // The dialog is shown whenever folderToDelete is non-null; clearing it is the only way to
        // close it.
        AlertDialog(
            onDismissRequest = { if (!deleting.value) folderToDelete.value = null },
            confirmButton = {
                TextButton(
                    enabled = !deleting.value,
                    onClick = {
                        deleting.value = true
                        scope.launch {
                            // On failure folderToDelete stays set, so the dialog remains open with
                            // the button enabled again for a retry or cancel.
                            val ok = homeViewModel.repository.deleteFolder(folder._id)
                            // folder was captured when the dialog composed, so the id sent is that
                            // of the card that was long-pressed.
                            if (ok) {
                                // Reread from folderCache, so deleteFolder must remove the folder
                                // from that cache.
                                folders.value       = homeViewModel.repository.folderCache.getCachedFolders()
                                folderToDelete.value = null
                            }
                            // After a successful delete the dialog has already left composition,
                            // so this reset only matters on failure.
                            deleting.value = false
                        }
                    }
                ) {
                    // The label stays the same while deleting; only the enabled flag changes
                    // during a request.
                    Text("删除", color = Color(0xFFE53935), fontWeight = FontWeight.Bold)
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { if (!deleting.value) folderToDelete.value = null }
                ) {
                    // Ignored while deleting, as in onDismissRequest, so a running delete cannot
                    // be dismissed from the dialog.
                    Text("取消", color = Color(0xFF666666))
                }
            },
            title = {
                Text("删除收藏夹", color = Color(0xFF1A1A1A), fontWeight = FontWeight.Bold)
            },
            text = {
                Text(
                    "确定要删除「${folder.title}」吗？此操作不可撤销，文件夹内的壁纸收藏记录也会一并删除。",
                    color = Color(0xFF444444)
                )
            },
            containerColor = Color.White,
        )
    }
}

// The screen's names for the folder's id and name.
private val FolderData._id: Int get() = id
/**
 * These aliases let the screen use _id and title: _id is the grid item key and the argument to
 * deleteFolder, and title appears in the delete prompt.
 */
private val FolderData.title: String get() = name
