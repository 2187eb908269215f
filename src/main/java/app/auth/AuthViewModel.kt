package app.auth

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import app.ui.screens.WechatUnbindTask
import com.prisanex.rn.data.api.AuthApi
import com.prisanex.rn.data.api.UserInfo
import com.prisanex.rn.data.repository.AuthPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import com.prisanex.rn.util.WechatLoginHelper
import kotlin.coroutines.resume
import kotlinx.serialization.json.Json

/**
 * Holds auth state; uiState is the read-only view of state, which only this class and its job
 * extensions write.
 */
class AuthViewModel(application: Application) : AndroidViewModel(application) {
    val preferences = AuthPreferences(application)
    val state = MutableStateFlow(AuthState())
    val uiState: StateFlow<AuthState> = state.asStateFlow()
    /** The name the auth jobs write the state under. */
    internal val _state: MutableStateFlow<AuthState> get() = state
    /** The name the account screens read the stored token through. */
    val prefs: AuthPreferences get() = preferences

    /** Declared before init: the restore job launched there runs at once on the main thread and encodes with it. */
    val json: Json by lazy { AuthApi.jsonEncoder() }

    init {
        viewModelScope.launch { restoreSessionJob() }
    }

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

    suspend fun saveUserAndPublish(user: UserInfo) = saveUserAndPublishJob(user)

    /** Removes the stored token and user and returns to the logged-out state. */
    suspend fun clearAuth() = ClearAuthJob(this).run()

    /**
     * "退出登录": the stored session is cleared; the feed, folder and like reset follows from the
     * logged-out state (LogoutResetEffect). There is no server logout call.
     */
    fun logout() {
        viewModelScope.launch { clearAuth() }
    }

    suspend fun updateNickname(nickname: String): Result<String> {
        val token = preferences.getToken() ?: return Result.failure(IllegalStateException("未登录"))
        return try {
            val response = AuthApi.updateProfile(token, nickname = nickname)
            if (response.code == 200 && response.data != null) {
                // The local user is rebuilt from the nickname that was sent.
                val currentUser = state.value.user
                if (currentUser != null) saveUserAndPublishJob(currentUser.copy(nickname = nickname))
                Result.success("昵称修改成功")
            } else {
                Result.failure(IllegalStateException(response.message.ifEmpty { "修改失败" }))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Reads the picked image and uploads it as the avatar; true when the server took it. */
    suspend fun uploadAvatarFromUri(context: Context, uri: Uri): Boolean {
        val bytes = withContext(Dispatchers.IO) {
            try {
                context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            } catch (e: Exception) {
                null
            }
        }
        if (bytes == null || bytes.isEmpty()) return false
        return uploadAvatar(bytes, uri.lastPathSegment ?: "avatar.jpg").first
    }

    suspend fun changePhone(phone: String, code: String): Result<String> {
        val (ok, message) = bindPhone(phone, code)
        return if (ok) Result.success(message) else Result.failure(IllegalStateException(message))
    }

    /**
     * Binds WeChat to this account: WeChat answers the auth request with a code (WechatLoginHelper),
     * POST /api/auth/bind-wechat binds it, and the fresh profile carries the set wechat_bound flag.
     */
    suspend fun bindWechat(): Result<String> {
        val token = preferences.getToken() ?: return Result.failure(IllegalStateException("未登录"))
        val (errCode, code) = suspendCancellableCoroutine<Pair<Int, String?>> { cont ->
            WechatLoginHelper.sendLoginRequest { err, wxCode -> if (cont.isActive) cont.resume(err to wxCode) }
        }
        if (errCode != 0 || code == null) return Result.failure(IllegalStateException("微信授权失败(code=$errCode)"))
        return try {
            val result = AuthApi.bindWechat(token, code)
            if (result.code == 200) {
                val profile = AuthApi.getProfile(token)
                val user = profile.data
                if (profile.code == 200 && user != null) saveUserAndPublishJob(user)
                Result.success("微信绑定成功")
            } else {
                Result.failure(IllegalStateException(result.message.ifEmpty { "绑定失败" }))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** POST /api/auth/unbind-wechat, then the fresh profile (WechatUnbindTask). */
    suspend fun unbindWechat(): Result<String> {
        val bound = mutableStateOf(true)
        val message = mutableStateOf<String?>(null)
        WechatUnbindTask(this, bound, message).run()
        return if (!bound.value) Result.success(message.value ?: "微信已解绑")
        else Result.failure(IllegalStateException(message.value ?: "解绑失败"))
    }
}
