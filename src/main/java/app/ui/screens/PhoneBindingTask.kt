/*
 * Binds a new phone number with a verification code through AuthViewModel and reports the outcome
 * in two Compose states: the busy flag and a message for the user. It runs as a suspend lambda
 * whose invoke ignores its scope and calls run. The extra constructor drops the trailing
 * continuation.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PhoneBindingTask(
    private val authRepo: AuthViewModel, private val phone: String, private val code: String,
    private val isBinding: MutableState<Boolean>, private val bindMessage: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /** The form AccountActionHandler launches. */
    constructor(
        authRepo: AuthViewModel, phone: String, code: String, isBinding: MutableState<Boolean>,
        bindMessage: MutableState<String?>, completion: Continuation<*>?
    ) : this(authRepo, phone, code, isBinding, bindMessage)

    suspend fun run() {
        // If bindPhone throws, neither state is touched, so isBinding stays true and no message
        // appears.
        val result = authRepo.bindPhone(phone, code)
        // first is the success flag; on failure second becomes the message. isBinding ends either
        // way.
        if (result.first) {
            isBinding.value = false
            bindMessage.value = "手机号换绑成功"
        } else {
            isBinding.value = false
            bindMessage.value = result.second
        }
    }

    override suspend fun invoke(p1: CoroutineScope) = run()
}
