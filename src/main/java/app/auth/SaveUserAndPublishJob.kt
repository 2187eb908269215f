/*
 * Writes the encoded user to preferences first, then publishes it to the observed auth state.
 */
package app.auth

import com.prisanex.rn.data.api.UserInfo

suspend fun AuthViewModel.saveUserAndPublishJob(user: UserInfo) {
    preferences.saveUser(encodeUser(user))
    state.value = AuthState.withUser(state.value, user)
}
