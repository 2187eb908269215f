/*
 * Writes the encoded user to preferences without updating the auth state; SaveUserJob holds a view
 * model and user for a later run().
 */
package app.auth

import com.prisanex.rn.data.api.UserInfo

suspend fun AuthViewModel.saveUserJob(user: UserInfo) {
    preferences.saveUser(encodeUser(user))
}

internal class SaveUserJob(private val owner: AuthViewModel, private val user: UserInfo) {
    suspend fun run() = owner.saveUserJob(user)
}
