/*
 * Advances the countdown by one second per call: it waits, then decrements, and leaves zero
 * untouched.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

suspend fun RegisterCountdownEffect(countdown: MutableState<Int>) {
    // One tick per call. The value stops decreasing once it reaches zero.
    if (countdown.value > 0) { kotlinx.coroutines.delay(1000L); countdown.value -= 1 }
}
