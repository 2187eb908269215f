/*
 * Performs WeChat app login with a code. A response with code 200 and a user saves the session and
 * then calls onSuccess. Any other response sets errorMessage, and so does a thrown Exception. The
 * loading flag is cleared after either outcome. WxLoginCoroutine packages the same arguments as a
 * suspend function object that runs this function when invoked.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthViewModel
import com.prisanex.rn.data.api.AuthApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun wxLoginCoroutine(
    wxCode: String,
    authViewModel: AuthViewModel,
    onSuccess: () -> Unit,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>
) {
    try {
        val resp = AuthApi.wxAppLogin(wxCode)
        // Both checks are needed: code 200 without a user still counts as a failure and falls to
        // the else branch.
        if (resp.code == 200 && resp.data?.user != null) {
            authViewModel.saveSession(resp.data.token, resp.data.user)
            onSuccess()
        } else {
            // The server's message is used when it is non-empty; otherwise a fixed fallback text
            // is used.
            errorMessage.value = resp.message.ifEmpty { "微信登录失败" }
        }
    } catch (e: Exception) {
        errorMessage.value = "微信登录失败: ${e.message}"
    }
    loading.value = false
}

/** The class form WechatLoginCallback builds and launches. */
class WxLoginCoroutine(
    private val wxCode: String,
    private val authViewModel: AuthViewModel,
    private val onSuccess: () -> Unit,
    private val errorMessage: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is ignored; the call runs in whatever coroutine invokes it.
     */
    override suspend fun invoke(p1: CoroutineScope) = wxLoginCoroutine(wxCode, authViewModel, onSuccess, errorMessage, loading)
}
