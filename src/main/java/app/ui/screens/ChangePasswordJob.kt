/*
 * Calls repository.changePassword with the old and new password and turns the returned pair into
 * UI state. Loading is cleared and messageState gets either a fixed success text or the
 * repository's own message. invoke delegates to run so the job can be launched as a suspending
 * lambda.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChangePasswordJob(
    val repository: AuthViewModel,
    val oldPassword: String,
    val newPassword: String,
    val loadingState: MutableState<Boolean>,
    val messageState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /** The form AccountActionHandler launches. */
    constructor(
        repository: AuthViewModel, oldPassword: String, newPassword: String, loadingState: MutableState<Boolean>,
        messageState: MutableState<String?>, completion: Continuation<*>?
    ) : this(repository, oldPassword, newPassword, loadingState, messageState)

    suspend fun run() {
        // This has no try block: if the call throws, loadingState and messageState stay unchanged
        // and the exception propagates to the launching scope.
        val result = repository.changePassword(oldPassword, newPassword)
        val success = result.first
        if (success) {
            loadingState.value = false
            messageState.value = "密码修改成功"
        } else {
            loadingState.value = false
            // The second value is shown to the user as-is.
            messageState.value = result.second
        }
    }

    override suspend fun invoke(p1: CoroutineScope) = run()
}
