/*
 * Sends a new nickname to the profile API with the stored token. On success it saves and publishes
 * a copy of the current user with that nickname, then sets a result message.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.auth.AuthViewModel
import com.prisanex.rn.data.api.AuthApi
import kotlinx.coroutines.launch

suspend fun NicknameUpdateCoroutine(viewModel: AuthViewModel, nickname: String, savingState: MutableState<Boolean>, messageState: MutableState<String?>) {
    // With no stored token, the function returns at once and changes no state.
    val token = viewModel.preferences.getToken() ?: return
    try {
        val response = AuthApi.updateProfile(token, nickname = nickname)
        if (response.code == 200 && response.data != null) {
            val currentUser = viewModel.uiState.value.user
            if (currentUser != null) {
                // 使用更新后的用户信息
                viewModel.viewModelScope.launch {
                    viewModel.saveUserAndPublish(currentUser.copy(nickname = nickname))
                }
            }
            savingState.value = false
        }
        // On failure, the server's message is shown, or a fixed default if that message is empty.
        messageState.value = if (response.code == 200 && response.data != null) "昵称修改成功" else response.message.ifEmpty { "修改失败" }
    } catch (e: Exception) {
        messageState.value = "网络错误: ${e.message}"
    }
}
