/*
 * Registers a phone and password as a coroutine body, sharing loading and error state with the
 * form. It raises the loading flag, clears the old error and calls AuthApi.register. On code 200
 * with both data and a user, it saves the token and user through the view model and then calls
 * onSuccess. Any other reply stores the server message, or a fixed text when that message is
 * empty. An exception stores a network-error text, and the loading flag is lowered at the end.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.prisanex.rn.data.api.AuthApi
import app.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RegisterCoroutine(
    private val viewModel: AuthViewModel,
    private val onSuccess: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val phone: MutableState<String?>,
    private val password: MutableState<String?>,
    private val confirmPassword: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    /** The form LoginSubmitAction (kind 1) builds; the completion is not used. */
    constructor(
        viewModel: AuthViewModel,
        onSuccess: () -> Unit,
        isLoading: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        phone: MutableState<String?>,
        password: MutableState<String?>,
        confirmPassword: MutableState<String?>,
        completion: Continuation<*>?
    ) : this(viewModel, onSuccess, isLoading, errorMessage, phone, password, confirmPassword)

    override suspend fun invoke(scope: CoroutineScope) {
        isLoading.value = true
        errorMessage.value = null
        try {
            val response = AuthApi.register(
                phone.value as String,
                password.value as String,
                ""
            )
            val data = response.data
            val user = if (data != null) data.user else null
            if (response.code == 200 && data != null && user != null) {
                viewModel.saveSession(data.token, user)
                onSuccess()
            } else {
                errorMessage.value = response.message.let { msg ->
                    if (msg.length == 0) "注册失败" else msg
                }
            }
        } catch (e: Exception) {
            errorMessage.value = "网络错误: ${e.message}"
        }
        isLoading.value = false
    }
}
