package app.auth

import com.prisanex.rn.data.api.UserInfo

/**
 * Persists only; uiState keeps showing the previous user.
 */
suspend fun AuthViewModel.saveUserJob(user: UserInfo) {
    preferences.saveUser(encodeUser(user))
}
