/*
 * Requests a verification code for the current phone value and raises the sending flag for the
 * duration of the call. On success, countdown is set to 60. On failure, the exception's message
 * goes into errorMessage.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.prisanex.rn.data.api.AuthApi

internal suspend fun sendCodeCoroutine(
    sending: MutableState<Boolean>,
    phone: MutableState<String>,
    countdown: MutableState<Int>,
    errorMessage: MutableState<String?>
) {
    sending.value = true
    try {
        AuthApi.sendCode(phone.value)
        countdown.value = 60
    } catch (e: Exception) {
        errorMessage.value = "发送失败: ${e.message}"
    }
    // Cleared after both the success and the caught-failure path.
    sending.value = false
}
