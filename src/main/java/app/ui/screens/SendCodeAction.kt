/*
 * Sends a login code for the entered phone and starts a 60-second countdown.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.prisanex.rn.data.api.AuthApi

suspend fun SendCodeAction(loading: MutableState<Boolean>,phone: MutableState<String>, countdown: MutableState<Int>, errorMessage: MutableState<String?>) {
    loading.value = true
    try { AuthApi.sendCode(phone.value); countdown.value = 60 }
    catch (e: Exception) { errorMessage.value = "发送失败: ${e.message}" }
    // Reset after both success and failure.
    loading.value = false
}
