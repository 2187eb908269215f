/*
 * Renders the account page: a top bar with a back button, then either a logged-out prompt or the
 * logged-in section, chosen by the auth view model's isLoggedIn flag. The logged-in section keeps
 * the board list as local Compose state, seeded from the repository's folder cache and reloaded
 * whenever the token changes. It lays the list out in a two-column grid under full-width cards.
 * Creating and deleting boards go through Java Function2 buttons that receive the same state
 * holders (folders, dialog flags, busy flags) and a coroutine scope, so they can update the grid
 * and close their own dialogs. javaPart runs those objects in the current composition with the
 * composer and zero flags.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.AuthViewModel
import app.auth.HomeViewModel
import app.ui.theme.PrimaryColor
import app.ui.theme.ThemeColors
import com.prisanex.rn.data.api.FolderData

/**
 * 我的 (route `account`). Logged out it shows the 晶 mark and 登录 / 注册 (the login flag). Logged in
 * it shows the user card (account settings), the member banner (vip), 我的收藏 (the collections
 * screen) and the user's boards: a tap opens board/<id>, 新建 creates one (NameSubmitAction) and a
 * long press asks to delete one (FolderOperationAction).
 */
@Composable
fun AccountScreen(
    authViewModel: AuthViewModel,
    homeViewModel: HomeViewModel,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenBoard: (Int) -> Unit,
    onOpenVip: () -> Unit,
    onOpenCollections: () -> Unit = {},
) {
    // Collecting uiState here makes every emission recompose the page, so logging in or out
    // switches between the two branches below in place, with no navigation.
    val authState by authViewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize().background(ThemeColors.background)) {
        Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // backIcon is the shared lambda built once in AccountScreenComposables, so the same
            // object is called on every recomposition; it is invoked as a plain function, which is
            // why the composer is passed explicitly.
            IconButton(onClick = onBack, modifier = Modifier.size(40.dp)) { AccountScreenComposables.backIcon(currentComposer, 0) }
            Text("我的", color = Color(0xFF1D1D1D), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        if (authState.isLoggedIn) {
            // Only the callbacks the logged-in cards use are passed on; onBack and onLogin stay
            // with this screen.
            AccountLoggedInSection(authViewModel, homeViewModel, onOpenSettings, onOpenVip, onOpenBoard, onOpenCollections)
        } else {
            Column(
                modifier = Modifier.fillMaxSize().padding(32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 72dp PrimaryColor tile holds the title lambda, which wraps AccountLogoMark.
                Surface(modifier = Modifier.size(72.dp), shape = RoundedCornerShape(20.dp), color = PrimaryColor) {
                    AccountScreenComposables.title(currentComposer, 0)
                }
                Spacer(modifier = Modifier.height(16.dp))
                Text("登录后可同步收藏、开通会员", color = Color(0xFF999999), fontSize = 14.sp)
                Spacer(modifier = Modifier.height(24.dp))
                // The label lambda takes the Button's RowScope as its receiver, hence the extra
                // this argument before the composer.
                Button(
                    onClick = onLogin,
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor)
                ) { AccountScreenComposables.loginButtonLabel(this, currentComposer, 0) }
            }
        }
    }
}

/** The logged-in part of the account page: the cards, the boards and their two dialogs. */
@Composable
fun AccountLoggedInSection(
    authViewModel: AuthViewModel,
    homeViewModel: HomeViewModel,
    onOpenSettings: () -> Unit,
    onOpenVip: () -> Unit,
    onOpenBoard: (Int) -> Unit,
    onOpenCollections: () -> Unit = {},
) {
    val authState by authViewModel.uiState.collectAsState()
    val user = authState.user
    // Empty when there is no user or the user has no phone, which the account card below turns
    // into 未绑定手机号.
    val phone = user?.phone ?: ""
    val scope = rememberCoroutineScope()
    // The grid starts from whatever the folder cache already holds, so saved boards appear at
    // once; remember reads the cache only on the first composition, and later changes arrive
    // through folders.value.
    val folders = remember { mutableStateOf(homeViewModel.repository.folderCache.getCachedFolders()) }
    val showCreateDialog = remember { mutableStateOf(false) }
    // A non-null value both opens the delete dialog and names the board it deletes; setting it
    // back to null closes the dialog.
    val folderToDelete = remember { mutableStateOf<FolderData?>(null) }

    // The boards are reread from the server whenever the page opens for a token.
    LaunchedEffect(authState.token) {
        // If the token changes while this suspend refresh runs, LaunchedEffect cancels it and
        // starts a new one for the new token.
        homeViewModel.repository.refreshFolders()
        // The cache is reread only after the refresh returns, and assigning the new list makes the
        // grid recompose.
        folders.value = homeViewModel.repository.folderCache.getCachedFolders()
    }

    // Two fixed columns: cards and headers span both through GridItemSpan(maxLineSpan), while each
    // board takes one cell, so boards sit two to a row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Card(onClick = onOpenSettings, shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                // An 11-character phone is masked, for example 13812345678 becomes 138****5678;
                // any other length is shown unchanged, and an empty one as 未绑定手机号.
                AccountUserRow(
                    account = if (phone.length == 11) phone.take(3) + "****" + phone.takeLast(4) else phone.ifEmpty { "未绑定手机号" },
                    user = user
                )
            }
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Card(onClick = onOpenVip, shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = Color(0xFF1D1D1D))) {
                VipBannerContent.run { invoke() }
            }
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Card(onClick = onOpenCollections, shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("我的收藏", color = Color(0xFF333333), fontSize = 15.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                    Icon(Icons.Default.ChevronRight, contentDescription = null, tint = Color(0xFFCCCCCC))
                }
            }
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("我的收藏夹", color = Color(0xFF1D1D1D), fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                // 新建 only raises showCreateDialog; the name field and the create call live in the
                // dialog below.
                TextButton(onClick = { showCreateDialog.value = true }) { AccountScreenComposables.newFolderButtonLabel(this, currentComposer, 0) }
            }
        }
        // Keys are the folder ids, so item state follows a board when the list is reloaded or an
        // entry is removed; lazy grid keys must be unique, so two folders with the same id would
        // make the grid throw.
        items(folders.value, key = { it.id }) { folder ->
            BoardCard(folder = folder, onClick = { onOpenBoard(folder.id) }, onLongClick = { folderToDelete.value = folder })
        }
        // A full-width trailing spacer, called with the item scope as its receiver, like the
        // header's button label.
        item(span = { GridItemSpan(maxLineSpan) }) { AccountScreenComposables.bottomSpacer(this, currentComposer, 0) }
    }

    if (showCreateDialog.value) {
        // Remembered inside the if: reopening the dialog starts with an empty name and no error.
        val newName = remember { mutableStateOf("") }
        // While creating is true the dialog ignores dismiss requests, so tapping outside cannot
        // close it during a create call.
        val creating = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        // The confirm and cancel buttons are Java Function2 objects run through javaPart. They
        // receive the MutableState holders themselves, not their values, so they can set the
        // error, the busy flag, the folder list and the dialog flag.
        AlertDialog(
            onDismissRequest = { if (!creating.value) showCreateDialog.value = false },
            confirmButton = { javaPart(AccountCreateConfirmButton(newName, error, creating, showCreateDialog, folders, homeViewModel, scope)) },
            dismissButton = { javaPart(AccountCreateCancelButton(showCreateDialog, creating)) },
            title = { AccountScreenComposables.newFolderTitle(currentComposer, 0) },
            text = { AccountFolderNameField(newName, error)() },
            containerColor = Color.White
        )
    }

    folderToDelete.value?.let { folder ->
        val deleting = remember { mutableStateOf(false) }
        // deleting is remembered inside the let, so it starts as false each time a board is
        // long-pressed; while it is true, dismiss requests are ignored.
        AlertDialog(
            onDismissRequest = { if (!deleting.value) folderToDelete.value = null },
            confirmButton = { javaPart(AccountDeleteConfirmButton(deleting, folders, folderToDelete, folder, homeViewModel, scope)) },
            dismissButton = { javaPart(AccountDeleteCancelButton(folderToDelete, deleting)) },
            title = { AccountScreenComposables.deleteFolderTitle(currentComposer, 0) },
            text = { Text("确定要删除「${folder.name}」吗？", color = Color(0xFF444444)) },
            containerColor = Color.White
        )
    }
}

/** The restart form ScreenContent calls: the arguments, the flags, then the composer. */
fun AccountLoggedInSectionRecompose(
    authViewModel: AuthViewModel,
    homeViewModel: HomeViewModel,
    onOpenSettings: () -> Unit,
    onOpenVip: () -> Unit,
    onOpenBoard: (Int) -> Unit,
    changed: Int,
    defaults: Int,
    composer: Composer
) {
    val content: @Composable () -> Unit = { AccountLoggedInSection(authViewModel, homeViewModel, onOpenSettings, onOpenVip, onOpenBoard) }
    // Each call builds a new tracked ComposableLambda with this fixed key and invokes it with the
    // caller's composer and changed flags, so the section runs inside that caller's composition.
    composableLambdaInstance(-1204934412, true, content).invoke(composer, changed)
}

/** Runs a Java part (its Function2 form: the composer and the flags) in this composition. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun javaPart(part: Function2<*, *, *>) {
    (part as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}
