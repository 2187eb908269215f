package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthViewModel

class PhoneBindingTask(
    private val authRepo: AuthViewModel, private val phone: String, private val code: String,
    private val isBinding: MutableState<Boolean>, private val bindMessage: MutableState<String?>
) {
    suspend fun run() {
        val result = authRepo.bindPhone(phone, code)
        // first is the success flag; on failure second becomes the message and isBinding stays
        // unchanged.
        if (result.first) {
            isBinding.value = false
            bindMessage.value = "手机号换绑成功"
        } else {
            bindMessage.value = result.second
        }
    }
}
