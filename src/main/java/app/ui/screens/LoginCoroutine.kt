/*
 * Logs in by password or by SMS code, chosen by a flag state, and reports progress and errors
 * through Compose states. The function checks input, calls AuthApi, saves the session and calls
 * onSuccess when the response carries a user. The class holds the same states and hands them to
 * the function when invoked.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthViewModel
import com.prisanex.rn.data.api.AuthApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun LoginCoroutine(viewModel: AuthViewModel, onSuccess: () -> Unit, loadingState: MutableState<Boolean>, errorState: MutableState<String?>, isPasswordLoginState: MutableState<Boolean>, passwordState: MutableState<String>, phoneState: MutableState<String>, smsCodeState: MutableState<String>) {
    loadingState.value = true
    // A stale error is cleared as each attempt starts.
    errorState.value = null
    try {
        val response = if (isPasswordLoginState.value) {
            // The validation failures return early, so each one resets loading itself and skips
            // the reset at the end.
            if (passwordState.value.isEmpty()) { errorState.value = "请输入密码"; loadingState.value = false; return }
            AuthApi.passwordLogin(phoneState.value, passwordState.value)
        } else {
            // The code must be exactly six characters long, so "12345" or "1234567" is rejected
            // before any network call.
            if (smsCodeState.value.length != 6) { errorState.value = "请输入6位验证码"; loadingState.value = false; return }
            AuthApi.smsLogin(phoneState.value, smsCodeState.value)
        }
        // Success needs code 200, non-null data and a non-null user. A 200 response without a user
        // falls through to the error message.
        if (response.code == 200 && response.data != null && response.data.user != null) {
            viewModel.saveSession(response.data.token, response.data.user)
            onSuccess()
        } else errorState.value = response.message.ifEmpty { "登录失败，请稍后重试" }
    } catch (e: Exception) { errorState.value = "网络错误: ${e.message}" }
    // This is reached after success, a server error or an exception, so loading ends false on
    // every path past validation.
    loadingState.value = false
}

/** The class form LoginSubmitAction (kind 0) builds, with its states in the Java order. */
class LoginCoroutine(
    private val viewModel: AuthViewModel,
    private val onSuccess: () -> Unit,
    private val passwordState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val smsCodeState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val phoneState: MutableState<String>,
    private val isPasswordLoginState: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each stored state is passed to the function parameter of the same name, even though the two
     * parameter orders differ.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        LoginCoroutine(viewModel, onSuccess, loadingState, errorState, isPasswordLoginState, passwordState, phoneState, smsCodeState)
}
