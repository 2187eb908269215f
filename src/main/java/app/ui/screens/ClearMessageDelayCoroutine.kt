/*
 * Waits two seconds, then sets the message state to null so that a shown message is cleared.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ClearMessageDelayCoroutine(messageState: MutableState<String?>) {
                    delay(2000)
                    messageState.value = null
                }
