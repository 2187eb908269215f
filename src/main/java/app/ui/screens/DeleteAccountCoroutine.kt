/*
 * Deletes the signed-in account inside a coroutine and reports the outcome through three Compose
 * states: loading, loggedIn and errorMessage. The class wraps the private suspend function as a
 * suspend (CoroutineScope) -> Unit so that a launcher can run it, and it ignores the scope
 * argument.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.auth.AuthViewModel
import com.prisanex.rn.data.api.AuthApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun deleteAccountCoroutine(
    viewModel: AuthViewModel,
    loading: MutableState<Boolean>,
    loggedIn: MutableState<Boolean>,
    errorMessage: MutableState<String>
) {
    // With no saved token, the delete request is never sent; loading is cleared and a fixed
    // message is shown instead.
    val token = viewModel.prefs.getToken() ?: run {
        loading.value = false
        errorMessage.value = "请先登录"
        return
    }
    try {
        val response = AuthApi.deleteAccount(token)
        loading.value = false
        // Only code 200 counts as success. Any other code shows the server's message, or a fixed
        // fallback when that message is empty.
        if (response.code == 200) {
            loggedIn.value = false
            errorMessage.value = "账号已注销"
            // Auth data is cleared in the view model's own scope, after the UI state already reads
            // as logged out.
            viewModel.viewModelScope.launch { viewModel.clearAuth() }
        } else {
            errorMessage.value = response.message.ifEmpty { "注销失败" }
        }
    } catch (e: Exception) {
        loading.value = false
        errorMessage.value = "网络错误"
    }
}

/** The form DialogActionTask mode 1 launches (注销用户). */
class DeleteAccountCoroutine(
    private val viewModel: AuthViewModel,
    private val loading: MutableState<Boolean>,
    private val loggedIn: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = deleteAccountCoroutine(viewModel, loading, loggedIn, errorMessage)
}
