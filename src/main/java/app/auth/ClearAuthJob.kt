/*
 * Clears stored auth and resets the view model's state to default.
 */
package app.auth

internal class ClearAuthJob(private val owner: AuthViewModel) {
  suspend fun run() {
    owner.preferences.clearAuth()
    owner._state.value = AuthState()
  }
}
