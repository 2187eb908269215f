/*
 * Click handler for sending a verification code. It updates the sending and error states
 * synchronously, then launches SendCodeCountdown in the given scope with the phone, sending,
 * countdown and error states.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.settings.dialogs.SendCodeCountdown

/**
 * 发送验证码 in the change-phone dialog: marks sending, clears the error and runs
 * SendCodeCountdown (POST /api/auth/send-code, then the 60 s countdown) for the typed phone.
 */
class SendCodeClick(
    private val scope: CoroutineScope,
    private val phoneState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val sendingState: MutableState<Boolean>,
    private val countdownState: MutableState<Int>,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        // Sending is set before the launch, so anything reading it sees the change at once.
        sendingState.value = true
        errorState.value = null
        scope.launch { SendCodeCountdown(phoneState, sendingState, countdownState, errorState).run() }
    }
}
