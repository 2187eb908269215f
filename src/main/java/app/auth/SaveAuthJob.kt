/*
 * Persists a token and the encoded user to preferences, then publishes them as a logged-in state;
 * saveAuthJob is its shorthand on AuthViewModel.
 */
package app.auth

import com.prisanex.rn.data.api.UserInfo

internal class SaveAuthJob(
  private val owner: AuthViewModel,
  private val token: String,
  private val userInfo: UserInfo
) {
  suspend fun run() {
    owner.preferences.saveAuth(token, owner.encodeUser(userInfo))
    owner._state.value = AuthState(true, token, userInfo)
  }
}

internal suspend fun AuthViewModel.saveAuthJob(token: String, userInfo: UserInfo) =
  SaveAuthJob(this, token, userInfo).run()
