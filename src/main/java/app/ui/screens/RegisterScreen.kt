/*
 * Builds the registration form from Compose state. Each field is a remembered MutableState that
 * the text fields edit, that the send-code and submit buttons read, and that the async actions
 * write back. A LaunchedEffect keyed on the countdown value drives the resend timer. The submit
 * action is built once and handed the state holders. The agreement dialog opens from a tab index
 * that the agreement row sets.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.AuthViewModel
import app.ui.theme.ThemeColors
import kotlinx.coroutines.launch

/**
 * 注册页：手机号、密码、确认密码、短信验证码。注册成功后回到首页（RegisterRoute：NavigationAction 8）。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterScreen(viewModel: AuthViewModel, onBack: () -> Unit, onSuccess: () -> Unit) {
    // Coroutines launched from this scope are cancelled when the screen leaves composition, so a
    // pending send-code request does not outlive it.
    val scope = rememberCoroutineScope()
    val phone = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val smsCode = remember { mutableStateOf("") }
    val agreed = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(false) }
    val sending = remember { mutableStateOf(false) }
    // Zero means no countdown is running, and only then can the send-code button be enabled.
    val countdown = remember { mutableStateOf(0) }
    // Null means no agreement dialog is open; a number is the tab the dialog opens on.
    val agreementTab = remember { mutableStateOf<Int?>(null) }

    // Each change of the value restarts this effect, and each run waits a second and lowers the
    // value, which restarts it again. Set to 60, it ticks 60, 59 … 0 about once a second and then
    // stops, because the run at zero does nothing.
    LaunchedEffect(countdown.value) { RegisterCountdownEffect(countdown) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("注册账号") },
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
            OutlinedTextField(
                value = phone.value,
                onValueChange = rememberStateUpdater(phone, 7),
                label = { Text("手机号") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
            )
            Spacer(Modifier.height(12.dp))
            OutlinedTextField(
                value = password.value,
                onValueChange = rememberStateUpdater(password, 8),
                label = { Text("密码") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
            )
            Spacer(Modifier.height(12.dp))
            OutlinedTextField(
                value = confirmPassword.value,
                onValueChange = rememberStateUpdater(confirmPassword, 9),
                label = { Text("确认密码") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
            )
            Spacer(Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the code field take whatever width is left after the spacer and
                // the button.
                OutlinedTextField(
                    value = smsCode.value,
                    onValueChange = rememberStateUpdater(smsCode, 10),
                    label = { Text("验证码") },
                    modifier = Modifier.weight(1f),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
                Spacer(Modifier.width(8.dp))
                // The button is enabled only when no countdown runs, no send is in progress and
                // the phone field holds exactly 11 characters, so 10 digits keep it disabled. A
                // click only launches sendCodeCoroutine in the screen scope with the state holders
                // and returns at once.
                Button(
                    onClick = { scope.launch { sendCodeCoroutine(sending, phone, countdown, errorMessage) } },
                    enabled = countdown.value == 0 && !sending.value && phone.value.length == 11
                ) { ButtonPart(RegisterCountdownButtonContent(countdown)) }
            }
            Spacer(Modifier.height(12.dp))
            // The last lambda stores the tab index the agreement row reports, which opens the
            // dialog at the end of this function.
            AgreementCheckRow(agreed, rememberStateUpdater(agreed, 11)) { agreementTab.value = it }
            // The spacer sits inside let, so no gap is left when there is no error.
            errorMessage.value?.let {
                Spacer(Modifier.height(8.dp))
                Text(it, color = ThemeColors.Error, fontSize = 13.sp)
            }
            Spacer(Modifier.height(16.dp))
            // Keyed only on viewModel, the action is built once and reused across recompositions.
            // It receives the MutableState holders, not their current values.
            val submit = remember(viewModel) {
                LoginSubmitAction(scope, agreed, errorMessage, phone, password, smsCode, viewModel, onSuccess, loading, confirmPassword)
            }
            // The button is disabled while loading is true, so a second tap cannot submit while a
            // request is marked as loading.
            Button(
                onClick = { submit.invoke() },
                enabled = !loading.value,
                modifier = Modifier.fillMaxWidth().height(48.dp)
            ) { ButtonPart(RegisterSubmitContent(loading)) }
            Spacer(Modifier.height(8.dp))
            TextButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                Text("已有账号？去登录")
            }
        }
    }
    // Dismissing sets the tab back to null, which removes the dialog on the next recomposition.
    agreementTab.value?.let { tab -> AgreementDialog(initialTab = tab, onDismiss = { agreementTab.value = null }) }
}
