/*
 * Builds the account settings page from the auth view model's state: a scrolling list of profile,
 * security, privacy and about rows, logout and delete-account buttons, and dialogs each shown by
 * its own remembered flag. Every dialog confirm launches a coroutine in the screen's scope that
 * awaits one view model call, closes its dialog only on success, and writes statusMessage; the
 * bottom toast then shows that message for two seconds. The personal recommendation switch is the
 * one setting kept locally, in shared preferences. Delete account runs through the Function2
 * content objects in AccountSettingsLambdas, which receive the dialog, busy and message holders.
 * JvmName fixes the JVM class holding these functions as AccountSettingsScreenKt.
 */
@file:JvmName("AccountSettingsScreenKt")

package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.FactCheck
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.edit
import app.auth.AuthViewModel
import app.ui.theme.PrimaryColor
import kotlinx.coroutines.launch
import ui.settings.dialogs.SettingsScreenDialogs as SettingsDialogs

// 账户设置页：白底列表 + 按钮式风险操作
@Composable
fun AccountSettingsScreen(
    authViewModel: AuthViewModel,
    onBack: () -> Unit,
    onNavigateToAbout: () -> Unit
) {
    // Coroutines from this scope are cancelled when the screen leaves composition, so a dialog
    // result that arrives after leaving is neither applied nor shown.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Every uiState emission recomposes the page, so the nickname, phone, avatar and WeChat values
    // below track the latest user.
    val authState by authViewModel.uiState.collectAsState()
    val user = authState.user
    // Empty when there is no user or no phone; this drives the "未绑定" label and hasPhone below.
    val phone = user?.phone ?: ""
    // 11 位手机号中间四位打码
    val maskedPhone = if (phone.length == 11) phone.take(3) + "****" + phone.takeLast(4) else phone
    // Fallbacks apply when there is no user: 用户 as the nickname and not bound for WeChat, while
    // avatarUrl stays null.
    val nickname = user?.nickname ?: "用户"
    val avatarUrl = user?.avatar
    val wechatBound = user?.wechatBound ?: false

    // Each flag shows exactly one dialog at the end of this function; setting it false removes
    // that dialog and the state remembered inside it.
    var showChangePhoneDialog by remember { mutableStateOf(false) }
    var showWechatDialog by remember { mutableStateOf(false) }
    var showChangePasswordDialog by remember { mutableStateOf(false) }
    var showEditNicknameDialog by remember { mutableStateOf(false) }
    // The state object is kept alongside its delegate because the delete-account button needs the
    // holder itself to write the message; local code writes through statusMessage.
    val statusMessageState = remember { mutableStateOf<String?>(null) }
    var statusMessage by statusMessageState

    var personalRecommendEnabled by remember {
        // Read once when the screen enters composition, defaulting to true when the key is absent;
        // the file name and key must match the write in the switch handler.
        mutableStateOf(context.getSharedPreferences("jingscape_prefs", Context.MODE_PRIVATE).getBoolean("personal_recommend", true))
    }

    // Kept as a holder for the same reason: the delete-account Java objects close the dialog by
    // writing to it.
    val showDeleteAccountConfirmState = remember { mutableStateOf(false) }
    var showDeleteAccountConfirm by showDeleteAccountConfirmState
    var isUploadingAvatar by remember { mutableStateOf(false) }

    // GetContent opens the system content picker; a cancelled pick delivers null, and then nothing
    // happens.
    val imagePickerLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            coroutineScope.launch {
                // The flag is set before the suspend call and cleared after it returns, so the
                // avatar area shows uploading for the whole upload.
                isUploadingAvatar = true
                val uploadResult = authViewModel.uploadAvatarFromUri(context, uri)
                isUploadingAvatar = false
                // The Boolean from uploadAvatarFromUri picks one of the two toast texts.
                if (uploadResult) statusMessage = "头像上传成功" else statusMessage = "头像上传失败"
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        // Reserves the status bar height so the top bar is not drawn underneath it.
        Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        // 顶部栏 — 返回+居中标题
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 40dp touch target around a 20dp arrow.
            IconButton(onClick = onBack, modifier = Modifier.size(40.dp)) {
                Icon(Icons.Default.ArrowBack, contentDescription = "返回", tint = Color(0xFF1D1D1D), modifier = Modifier.size(20.dp))
            }
            Text(
                text = "账户设置", fontSize = 18.sp, fontWeight = FontWeight.Bold,
                color = Color(0xFF1D1D1D), modifier = Modifier.weight(1f), textAlign = TextAlign.Center
            )
            // Same 40dp as the back button, so the weighted title is centred on the whole row, not
            // just the space after the button.
            Spacer(modifier = Modifier.size(40.dp))
        }

        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
        ) {
            // ========== 个人头像区域 ==========
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = Color.White
            ) {
                // Receives both the raw and the masked phone, plus the picker launcher and the
                // upload flag.
                AccountAvatarContent(
                    imageLauncher = imagePickerLauncher,
                    nickname = nickname,
                    phoneNumber = phone,
                    maskedPhone = maskedPhone,
                    avatarUrl = avatarUrl,
                    context = context,
                    isUploadingAvatar = isUploadingAvatar
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // ========== 账号与安全 ==========
            SettingsDialogs.SettingsSectionHeader("账号与安全")
            // The value is the fallback-aware nickname, so with no user it reads 用户.
            SettingsDialogs.SettingsItem(icon = Icons.Default.Person,
                title = "昵称",
                value = nickname,
                showArrow = true,
                onClick = { showEditNicknameDialog = true }
            )
            // An empty phone shows 未绑定; otherwise the masked form shows, for example 138****5678
            // for 13812345678.
            SettingsDialogs.SettingsItem(icon = Icons.Default.Phone,
                title = "手机号",
                value = if (phone.isNotEmpty()) maskedPhone else "未绑定",
                showArrow = true,
                onClick = { showChangePhoneDialog = true }
            )
            SettingsDialogs.SettingsItem(icon = Icons.Default.AccountCircle,
                title = "微信账号",
                value = if (wechatBound) "已绑定" else "未绑定",
                showArrow = true,
                onClick = { showWechatDialog = true }
            )
            SettingsDialogs.SettingsItem(icon = Icons.Default.Lock,
                title = "修改密码",
                showArrow = true,
                onClick = { showChangePasswordDialog = true }
            )

            // ========== 隐私设置 ==========
            SettingsDialogs.SettingsSectionHeader("隐私设置")
            // This row is only a label with an empty value and no-op click; the actual toggle sits
            // in the row below.
            SettingsDialogs.SettingsItem(icon = Icons.Default.Tune,
                title = "个性化推荐",
                value = "",
                onClick = {}
            )
            // The leading spaces in the caption indent it under the 个性化推荐 label above, and the
            // weighted spacer pushes the switch to the row's end.
            Row(
                modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("    根据我的行为推荐壁纸", color = Color(0xFF999999), fontSize = 13.sp)
                Spacer(modifier = Modifier.weight(1f))
                // The state changes first, so the switch moves at once. The core-ktx edit block,
                // without commit=true, writes through apply, asynchronously, to the same file and
                // key that were read when the screen opened.
                Switch(checked = personalRecommendEnabled,
                    onCheckedChange = { c -> personalRecommendEnabled = c
                        context.getSharedPreferences("jingscape_prefs", Context.MODE_PRIVATE).edit { putBoolean("personal_recommend", c) }
                    },
                    colors = SwitchDefaults.colors(checkedThumbColor = Color.White, checkedTrackColor = PrimaryColor)
                )
            }
            // openUrl swallows any failure, so where no activity can handle the link, these rows
            // do nothing.
            SettingsDialogs.SettingsItem(icon = Icons.Default.FactCheck,
                title = "已收集个人信息清单",
                showArrow = true,
                onClick = { openUrl(context, "https://app.example/personal-info-list") }
            )
            SettingsDialogs.SettingsItem(icon = Icons.Default.Share,
                title = "与第三方共享信息清单",
                showArrow = true,
                onClick = { openUrl(context, "https://app.example/third-party-info-list") }
            )

            // ========== 关于 ==========
            SettingsDialogs.SettingsSectionHeader("关于")
            SettingsDialogs.SettingsItem(icon = Icons.Default.Info,
                title = "隐私政策",
                showArrow = true,
                onClick = { openUrl(context, "https://app.example/privacy") }
            )
            SettingsDialogs.SettingsItem(icon = Icons.Default.Info,
                title = "关于晶·壁纸",
                showArrow = true,
                onClick = onNavigateToAbout
            )

            Spacer(modifier = Modifier.height(32.dp))

            // ========== 底部操作按钮 — OutlinedButton ==========
            OutlinedButton(
                onClick = { authViewModel.logout() },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(48.dp),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, PrimaryColor)
            ) {
                // The button's onClick calls logout directly, with no confirmation dialog, unlike
                // 注销用户 below.
                Text("退出登录", color = PrimaryColor, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            }

            Spacer(modifier = Modifier.height(12.dp))

            // This button only raises the confirm flag; the deletion itself starts from the
            // dialog's confirm button.
            OutlinedButton(
                onClick = { showDeleteAccountConfirm = true },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(48.dp),
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, Color(0xFF999999))
            ) {
                Text("注销用户", color = Color(0xFF999999), fontSize = 15.sp, fontWeight = FontWeight.Medium)
            }

            Spacer(modifier = Modifier.height(48.dp))
        }
    }

    // ================== 弹窗 ==================
    if (showChangePhoneDialog) {
        // The dialog's busy flag, raised by its confirm button; each failure branch lowers it again.
        val busy = remember { mutableStateOf(false) }
        // The dialog gets busy so it can mark a request in flight. The callback lowers it only on
        // failure; on success the whole dialog leaves composition, and busy with it.
        SettingsDialogs.ChangePhoneDialog(
            currentPhoneMasked = maskedPhone,
            onDismiss = { showChangePhoneDialog = false },
            onConfirm = { newPhone, code ->
                coroutineScope.launch {
                    // changePhone returns a Result, and only isSuccess picks the branch, so the
                    // failure's own message is not shown.
                    val result = authViewModel.changePhone(newPhone, code)
                    // The dialog closes only on success; on failure it stays open with the entered
                    // values so the user can retry, and the toast explains why.
                    statusMessage = if (result.isSuccess) { showChangePhoneDialog = false; "手机号修改成功" } else { busy.value = false; "修改失败，请检查验证码" }
                }
            },
            busy = busy
        )
    }

    // Without a phone, the dialog's status callback closes it and asks for a phone first. onAction
    // closes it after either bind or unbind; a failed bind shows the exception's message when
    // there is one, and 绑定失败 otherwise.
    if (showWechatDialog) {
        SettingsDialogs.WechatBindDialog(
            isBound = wechatBound,
            hasPhone = phone.isNotEmpty(),
            onDismiss = { showWechatDialog = false },
            onStatusUpdate = { showWechatDialog = false; statusMessage = "请先绑定手机号" },
            onAction = { coroutineScope.launch {
                // Reads the current user state when the coroutine runs, not the captured
                // wechatBound, so the bind or unbind choice follows the latest server state even
                // if this composition is stale.
                if (authViewModel.uiState.value.user?.wechatBound == true) { val r = authViewModel.unbindWechat(); showWechatDialog = false; statusMessage = if (r.isSuccess) "微信已解绑" else "解绑失败" }
                else { val r = authViewModel.bindWechat(); showWechatDialog = false; statusMessage = if (r.isSuccess) "微信绑定成功" else r.exceptionOrNull()?.message ?: "绑定失败" }
            } }
        )
    }

    if (showChangePasswordDialog) {
        val busy = remember { mutableStateOf(false) }
        // busy is remembered inside the if, so each opening of the dialog starts not busy.
        SettingsDialogs.ChangePasswordDialog(
            onDismiss = { showChangePasswordDialog = false },
            onConfirm = { oldPw, newPw ->
                coroutineScope.launch {
                    // changePassword returns a pair whose first value is the success flag.
                    val r = authViewModel.changePassword(oldPw, newPw)
                    // Same pattern as the phone dialog: only a successful change closes the
                    // dialog.
                    statusMessage = if (r.first) { showChangePasswordDialog = false; "密码修改成功" } else { busy.value = false; "修改失败，请检查旧密码" }
                }
            },
            busy = busy
        )
    }

    if (showEditNicknameDialog) {
        val busy = remember { mutableStateOf(false) }
        // The field starts from the current nickname, which is 用户 when there is no user.
        SettingsDialogs.NicknameEditDialog(
            initialNickname = nickname,
            onDismiss = { showEditNicknameDialog = false },
            onConfirm = { newName ->
                coroutineScope.launch {
                    // updateNickname returns a Result; on failure the dialog stays open with busy
                    // lowered.
                    val result = authViewModel.updateNickname(newName)
                    statusMessage = if (result.isSuccess) { showEditNicknameDialog = false; "昵称修改成功" } else { busy.value = false; "修改失败，请重试" }
                }
            },
            busy = busy
        )
    }

    // Drawn after the main column in the same composable, so the toast overlays the list near the
    // bottom.
    statusMessage?.let { message ->
        LaunchedEffect(message) { kotlinx.coroutines.delay(2000); statusMessage = null }
        // The effect above is keyed on the text, so a different message restarts the two-second
        // timer, while writing the same text again does not. The full-screen Box puts the toast at
        // the bottom whatever the list's scroll position.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            // A translucent dark chip raised 48dp above the bottom edge.
            Surface(modifier = Modifier.padding(bottom = 48.dp), shape = RoundedCornerShape(8.dp), color = Color(0xCC333333)) {
                Text(text = message, color = Color.White, fontSize = 13.sp, modifier = Modifier.padding(12.dp, 8.dp))
            }
        }
    }

    if (showDeleteAccountConfirm) {
        // The holder is passed to both buttons, so the cancel button sees the confirm button's
        // busy flag.
        val deletingAccountState = remember { mutableStateOf(false) }
        var deletingAccount by deletingAccountState
        // deletingAccount is remembered inside this if, so it leaves composition when the dialog
        // closes and starts again as false on every reopen.
        AlertDialog(onDismissRequest = { deletingAccount = false; showDeleteAccountConfirm = false },
            confirmButton = { DeleteAccountConfirmButton(deletingAccountState, showDeleteAccountConfirmState, statusMessageState, authViewModel, coroutineScope) },
            dismissButton = { DeleteAccountCancelButton(showDeleteAccountConfirmState, deletingAccountState) },
            title = { Text("注销用户", color = Color(0xFF1D1D1D), fontSize = 16.sp, fontWeight = FontWeight.Bold) },
            text = { Text("确认注销用户吗？\n\n此操作不可撤销，所有数据将被清除。", color = Color(0xFF999999), fontSize = 13.sp) },
            containerColor = Color.White
        )
    }
}

/**
 * Any failure to start the view intent, such as no activity that can handle it, is swallowed and
 * the tap does nothing.
 */
fun openUrl(context: Context, url: String) { try { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) } catch (_: Exception) {} }
