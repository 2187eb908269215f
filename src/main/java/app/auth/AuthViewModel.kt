package app.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.prisanex.rn.data.api.AuthApi
import com.prisanex.rn.data.api.UserInfo
import com.prisanex.rn.data.repository.AuthPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Holds auth state; uiState is the read-only view of state, which only this class and its job
 * extensions write.
 */
class AuthViewModel(application: Application) : AndroidViewModel(application) {
    val preferences = AuthPreferences(application)
    val state = MutableStateFlow(AuthState())
    val uiState: StateFlow<AuthState> = state.asStateFlow()

    init {
        viewModelScope.launch { restoreSessionJob() }
    }

    val json = Json { AuthApi.configureJson(this) }

    fun saveSession(token: String, user: UserInfo) {
        viewModelScope.launch { saveAuthJob(token, user) }
    }

    suspend fun changePassword(oldPassword: String, newPassword: String): Pair<Boolean, String> {
        // Without a stored token, this fails at once with no network call.
        val token = preferences.getToken() ?: return Pair(false, "未登录")
        return try {
            val resp = AuthApi.changePassword(token, oldPassword, newPassword)
            // Only code 200 counts as success; an empty server message falls back to a fixed text.
            if (resp.code == 200) {
                Pair(true, "密码修改成功")
            } else {
                Pair(false, resp.message.ifEmpty { "修改失败" })
            }
        } catch (e: Exception) {
            Pair(false, "网络错误: ${e.message}")
        }
    }

    suspend fun bindPhone(phone: String, code: String): Pair<Boolean, String> {
        val token = preferences.getToken() ?: return Pair(false, "未登录")
        return try {
            val resp = AuthApi.bindPhone(token, phone, code)
            if (resp.code == 200) {
                // Update local user data with new phone
                val oldUser = state.value.user
                // With no user loaded, the server change still reports success but nothing local
                // is updated.
                if (oldUser != null) {
                    val updatedUser = oldUser.copy(phone = phone)
                    // The stored copy is written before state is published, so if saving throws,
                    // state stays unchanged and the catch reports failure.
                    preferences.saveUser(encodeUser(updatedUser))
                    state.value = AuthState.withUser(state.value, updatedUser)
                }
                Pair(true, "手机号更换成功")
            } else {
                Pair(false, resp.message.ifEmpty { "换绑失败" })
            }
        } catch (e: Exception) {
            Pair(false, "网络错误: ${e.message}")
        }
    }

    suspend fun uploadAvatar(imageBytes: ByteArray, fileName: String): Pair<Boolean, String> {
        val token = preferences.getToken() ?: return Pair(false, "未登录")
        return try {
            val resp = AuthApi.uploadAvatar(token, imageBytes, fileName)
            val respData = resp.data
            // A 200 response without data is reported as failure.
            if (resp.code == 200 && respData != null) {
                // 用返回的头像链接更新本地缓存的 user.avatar
                val newUrl = respData.avatar
                val oldUser = state.value.user
                if (oldUser != null) {
                    val updatedUser = oldUser.copy(avatar = newUrl)
                    preferences.saveUser(encodeUser(updatedUser))
                    state.value = AuthState.withUser(state.value, updatedUser)
                }
                Pair(true, "头像更新成功")
            } else {
                Pair(false, resp.message.ifEmpty { "上传失败" })
            }
        } catch (e: Exception) {
            Pair(false, "网络错误: ${e.message}")
        }
    }

    fun encodeUser(user: UserInfo): String {
        return json.encodeToString(UserInfo.serializer(), user)
    }
}
