/*
 * Restores a login session from stored preferences in two passes: it publishes the cached token
 * and user at once, then checks the profile with the server. A valid profile replaces the user and
 * is saved in a separate coroutine; a 401 response logs out, and other failures keep the cached
 * state.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import com.prisanex.rn.data.api.AuthApi
import com.prisanex.rn.data.api.UserInfo
import kotlinx.coroutines.launch

/**
 * 恢复登录态：从本地取出缓存的 token 与用户信息，先立即把登录态写回 [_state]，
 * 然后再从后端拉取最新的 profile 覆盖本地用户信息；后端返回 401 时登出。
 */
internal class RestoreSessionJob(private val owner: AuthViewModel) {
  suspend fun run() {
    // With no stored token, the state is left as it is.
    val token = owner.preferences.getToken() ?: return
    // 第 1 步：立即恢复缓存的登录态（用户信息解析失败时使用默认值）
    val cachedUser = owner.preferences.getUser()?.let {
      try {
        owner.json.decodeFromString(UserInfo.serializer(), it)
      } catch (e: Exception) {
        UserInfo()
      }
    }
    owner._state.value = AuthState(true, token, cachedUser)

    // 第 2 步：从后端拉最新 profile 对账（任何失败静默兜底，不清空）
    try {
      val response = AuthApi.getProfile(token)
      val data = response.data
      val freshUser = if (response.code == 200 && data != null) {
        UserInfo(
          id = data.id,
          phone = data.phone.orEmpty(),
          nickname = data.nickname.orEmpty(),
          avatar = data.avatar,
          wechatBound = data.wechatBound,
        )
      } else null

      if (freshUser != null) {
        owner._state.value = owner._state.value.withUser(freshUser)
        // Saving runs in its own launched coroutine, so run returns without waiting for it.
        owner.viewModelScope.launch { SaveUserJob(owner, freshUser).run() }
      } else if (response.code == 401) {
        // token 失效：重置为未登录状态
        owner._state.value = AuthState()
      }
    } catch (e: Exception) {
      // 网络/解析异常：静默兜底，保留第 1 步恢复的结果
    }
  }
}

internal suspend fun AuthViewModel.restoreSessionJob() = RestoreSessionJob(this).run()
