/*
 * Unbinds the user's WeChat account using the stored token. On success it refetches the profile,
 * publishes it through AuthViewModel, clears the bound flag and sets a message. An error code or a
 * thrown exception only sets bindMessage and leaves wechatBound unchanged.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.auth.AuthViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.prisanex.rn.data.api.AuthApi
import kotlinx.coroutines.launch

class WechatUnbindTask(
    private val authViewModel: AuthViewModel, private val wechatBound: MutableState<Boolean>,
    private val bindMessage: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /** The form ActionLambda variant 1 launches. */
    constructor(
        authViewModel: AuthViewModel, wechatBound: MutableState<Boolean>, bindMessage: MutableState<String?>,
        completion: Continuation<*>?
    ) : this(authViewModel, wechatBound, bindMessage)

    suspend fun run() {
        // With no stored token, run returns at once and neither state changes.
        val token = authViewModel.preferences.getToken() ?: return
        try {
            val result = AuthApi.unbindWechat(token)

            if (result.code == 200) {
                val user = AuthApi.getProfile(token)
                // The profile is saved only when it has data and code 200. The unbind is reported
                // as done either way.
                user.data?.let { data ->
                    if (user.code == 200) {
                        // 直接在 authViewModel.viewModelScope 中 launch 协程
                        authViewModel.viewModelScope.launch {
                            authViewModel.saveUserAndPublish(data)
                        }
                    }
                }
                wechatBound.value = false
                bindMessage.value = "微信已解绑"
            } else {
                // An empty server message is replaced by a fixed fallback text.
                bindMessage.value = result.message.ifEmpty { "解绑失败" }
            }
            
        } catch (e: Exception) {
            // Any exception lands here, including one from getProfile after a successful unbind,
            // and in that case wechatBound stays true.
            bindMessage.value = "网络错误: ${e.message}"
        }
    }

    override suspend fun invoke(p1: CoroutineScope) = run()
}
