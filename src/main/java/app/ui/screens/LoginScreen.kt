/*
 * Builds the login screen from a set of remembered states that the field callbacks, the send-code
 * button, the submit action and the WeChat action all read and write. Typing goes through
 * `StateUpdater` instances chosen by a kind number. The countdown effect restarts whenever
 * `countdown` changes. The submit and WeChat actions are built once per view model and reused
 * across recompositions. The `agreed` state is shared by the check row and both login actions, and
 * the agreement dialog is drawn outside the `Scaffold` whenever `agreementTab` holds a tab index.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.AuthViewModel
import app.navigation.screens.StateUpdater
import app.navigation.screens.WallpaperActionLambda
import app.ui.theme.AppColors
import app.ui.theme.ThemeColors
import kotlinx.coroutines.launch

/**
 * 登录页：密码登录 / 验证码登录、微信登录、注册入口。登录成功后返回上一页（onBack）。
 * 由 LoginRoute 调用（onNavigateToRegister 为 NavigationAction 6）。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(viewModel: AuthViewModel, onBack: () -> Unit, onNavigateToRegister: () -> Unit) {
    // Tied to this composition, so coroutines started from it, such as send-code, are cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // These states use `remember`, not `rememberSaveable`, so typed values survive recomposition
    // but are reset when the activity is recreated.
    val phone = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val smsCode = remember { mutableStateOf("") }
    // True starts the screen in password mode; the tabs flip it.
    val isPasswordLogin = remember { mutableStateOf(true) }
    val agreed = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    val sending = remember { mutableStateOf(false) }
    // Zero means idle; the send-code button is enabled only at zero, and each change restarts the
    // countdown effect.
    val countdown = remember { mutableStateOf(0) }
    // Null means no dialog; the check row stores 0 for the user agreement link and 1 for the
    // privacy policy link.
    val agreementTab = remember { mutableStateOf<Int?>(null) }

    // One tick a second while the send-code countdown runs.
    LaunchedEffect(countdown.value) { CountdownEffect(countdown).invoke(this) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("账号登录") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 24.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Row {
                // Switching mode clears only the error; phone, password and code keep their values
                // because their states are not reset.
                LoginModeTab("密码登录", isPasswordLogin.value) { isPasswordLogin.value = true; errorMessage.value = null }
                Spacer(Modifier.width(24.dp))
                LoginModeTab("验证码登录", !isPasswordLogin.value) { isPasswordLogin.value = false; errorMessage.value = null }
            }
            Spacer(Modifier.height(16.dp))
            OutlinedTextField(
                value = phone.value,
                onValueChange = rememberStateUpdater(phone, 3),
                label = { Text("手机号") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
            )
            Spacer(Modifier.height(12.dp))
            // Only one of the two inputs is in composition at a time. Their values live in the
            // outer states, so switching back shows what was typed.
            if (isPasswordLogin.value) {
                OutlinedTextField(
                    value = password.value,
                    onValueChange = rememberStateUpdater(password, 4),
                    label = { Text("密码") },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
                )
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        value = smsCode.value,
                        onValueChange = rememberStateUpdater(smsCode, 5),
                        label = { Text("验证码") },
                        modifier = Modifier.weight(1f),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                    Spacer(Modifier.width(8.dp))
                    Button(
                        onClick = { scope.launch { SendCodeAction(sending, phone, countdown, errorMessage) } },
                        enabled = countdown.value == 0 && !sending.value && phone.value.length == 11
                    ) { ButtonPart(CountdownButtonContent(countdown)) }
                }
            }
            Spacer(Modifier.height(12.dp))
            // The checkbox writes through `StateUpdater` kind 6; tapping a link stores its tab,
            // which opens the dialog drawn below.
            AgreementCheckRow(agreed, rememberStateUpdater(agreed, 6)) { agreementTab.value = it }
            // A null error adds nothing, but any non-null string, even an empty one, adds the
            // spacer and a text line.
            errorMessage.value?.let {
                Spacer(Modifier.height(8.dp))
                Text(it, color = ThemeColors.Error, fontSize = 13.sp)
            }
            Spacer(Modifier.height(16.dp))
            // Keyed only on `viewModel`, so the action keeps the `onBack` and states captured the
            // first time; a new `onBack` passed with the same view model is not seen.
            val submit = remember(viewModel) {
                LoginSubmitAction(scope, agreed, errorMessage, phone, viewModel, onBack, password, smsCode, loading, isPasswordLogin)
            }
            Button(
                onClick = { submit.invoke() },
                enabled = !loading.value,
                modifier = Modifier.fillMaxWidth().height(48.dp)
            ) { ButtonPart(LoginButtonContent(loading)) }
            Spacer(Modifier.height(12.dp))
            // WeChat login (WallpaperActionLambda variant 2): agreement check, then WechatLoginHelper with WechatLoginCallback.
            val wechatLogin = remember(viewModel) { WallpaperActionLambda(agreed, errorMessage, loading, scope, context, viewModel, onBack) }
            OutlinedButton(
                onClick = { wechatLogin.invoke() },
                enabled = !loading.value,
                modifier = Modifier.fillMaxWidth().height(48.dp)
            ) { Text("微信登录") }
            Spacer(Modifier.height(8.dp))
            // Centred horizontally within the column, while the other rows keep the column's start
            // alignment.
            TextButton(onClick = onNavigateToRegister, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text("还没有账号？立即注册")
            }
        }
    }
    // Drawn after the `Scaffold` so it overlays the whole screen; dismissing sets the tab back to
    // null, which removes it.
    agreementTab.value?.let { tab -> AgreementDialog(initialTab = tab, onDismiss = { agreementTab.value = null }) }
}

@Composable
private fun LoginModeTab(text: String, selected: Boolean, onClick: () -> Unit) {
    // Only the colour shows which tab is selected: primary for the active one, grey for the other.
    Text(
        text = text,
        modifier = Modifier.clickable(onClick = onClick),
        color = if (selected) AppColors.primary else Color(0xFF999999),
        fontSize = 16.sp
    )
}

/** 同意协议勾选行；点《用户协议》/《隐私政策》以对应标签打开 AgreementDialog。 */
@Composable
internal fun AgreementCheckRow(agreed: MutableState<Boolean>, onCheckedChange: (Boolean) -> Unit, onOpen: (Int) -> Unit) {
    // The row reads `agreed` for the checkbox but never writes it; every change goes through
    // `onCheckedChange`.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Checkbox(checked = agreed.value, onCheckedChange = onCheckedChange)
        Text("我已阅读并同意", fontSize = 12.sp, color = Color(0xFF666666))
        Text("《用户协议》", fontSize = 12.sp, color = AppColors.primary, modifier = Modifier.clickable { onOpen(0) })
        Text("和", fontSize = 12.sp, color = Color(0xFF666666))
        Text("《隐私政策》", fontSize = 12.sp, color = AppColors.primary, modifier = Modifier.clickable { onOpen(1) })
    }
}

/** A StateUpdater (phone 11 digits, code 6 digits, text, checkbox) as the callback a field or checkbox takes. */
@Composable
internal fun rememberStateUpdater(state: MutableState<*>, kind: Int): (Any) -> Unit {
    // The updater is rebuilt only when the state or kind changes.
    val updater = remember(state, kind) { StateUpdater(state, kind) }
    // The wrapper lambda keeps one identity across recompositions, so a field does not receive a
    // new callback object on every frame.
    return remember(updater) { { value: Any -> updater.invoke(value); Unit } }
}

/** Draws a Java button part (LoginButtonContent, CountdownButtonContent, ...: a (RowScope, Composer, changed) Function3). */
@Composable
internal fun RowScope.ButtonPart(part: Function3<*, *, *, *>) {
    @Suppress("UNCHECKED_CAST")
    (part as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
}
