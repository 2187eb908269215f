/*
 * Requests a verification code for the current phone, then either reports the failure in
 * errorState or runs a 60-second countdown in countdownState.
 */
package ui.settings.dialogs

import androidx.compose.runtime.MutableState
import com.prisanex.rn.data.api.AuthApi
import kotlinx.coroutines.delay

internal class SendCodeCountdown(
    private val phoneState: MutableState<String>,
    private val sendingState: MutableState<Boolean>,
    private val countdownState: MutableState<Int>,
    private val errorState: MutableState<String?>
) {

    suspend fun run() = try {
        val response = AuthApi.sendCode(phoneState.value)
        // Cleared before the countdown starts, so sending is already false while it counts.
        sendingState.value = false

        if (response.code != 200) {
            errorState.value = response.message.ifEmpty { "发送失败" }
        } else {
            countdownState.value = 60
            // Ticks from 60 to 0 once per second; because the loop rereads countdownState each
            // time, a write to it elsewhere shortens or extends the loop.
            while (countdownState.value > 0) {
                delay(1000)
                countdownState.value -= 1
            }
        }
    } catch (e: Exception) {
        sendingState.value = false
        errorState.value = "网络错误: ${e.message}"
    }

}
