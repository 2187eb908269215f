/*
 * Exposes the dialogs' Java button parts as composable functions. Each wrapper builds a new part
 * from its arguments on every run and calls javaPart, which invokes the part as a Function2 with
 * the current composer and flags 0. For the parts shown, 0 never meets their skip test ((changed &
 * 3) equal to 2), so they re-emit whenever the wrapper runs. The private typealiases give the Java
 * classes names distinct from the wrapper functions that share their simple names.
 */
package ui.settings.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight

// The dialogs' Java parts (confirm and cancel buttons) under the names and parameters the Kotlin
// dialogs call them with.

private typealias JavaNicknameConfirmButton = NicknameConfirmButton
private typealias JavaNicknameCancelButton = NicknameCancelButton
private typealias JavaChangePasswordConfirmButton = ChangePasswordConfirmButton
private typealias JavaChangePasswordCancelButton = ChangePasswordCancelButton
private typealias JavaChangePhoneConfirmButton = ChangePhoneConfirmButton
private typealias JavaChangePhoneCancelButton = ChangePhoneCancelButton
private typealias JavaWechatBindActionButton = WechatBindActionButton
private typealias JavaWechatBindCancelButton = WechatBindCancelButton

/** Nickname: confirm runs ActionLambda variant 3 (2 to 12 characters), then onConfirm. */
@Composable
fun NicknameConfirmButton(onConfirm: (String) -> Unit, nickname: MutableState<String>, errorState: MutableState<String?>, saving: MutableState<Boolean>) {
    // Only what the part stores in the composer, such as its remembered click lambda, survives
    // from one run to the next.
    javaPart(JavaNicknameConfirmButton(onConfirm, nickname, errorState, saving))
}

/** Nickname: cancel, disabled while saving. */
@Composable
fun NicknameCancelButton(onDismiss: () -> Unit, saving: MutableState<Boolean>) {
    javaPart(JavaNicknameCancelButton(onDismiss, saving))
}

/** Password: confirm runs SettingsActionLambda variant 2 (current, new >= 6, confirm equal), then onConfirm(old, new). */
@Composable
fun ChangePasswordConfirmButton(
    onConfirm: (String, String) -> Unit,
    newPassword: MutableState<String>,
    errorMessage: MutableState<String?>,
    confirmPassword: MutableState<String>,
    oldPassword: MutableState<String>,
    loading: MutableState<Boolean>
) {
    // Arguments reach the Java constructor in the order onConfirm, oldPassword, errorMessage,
    // newPassword, confirmPassword, loading, which differs from this function's own order, so the
    // dialog calls this function with named arguments.
    javaPart(JavaChangePasswordConfirmButton(onConfirm, oldPassword, errorMessage, newPassword, confirmPassword, loading))
}

/**
 * Shares the loading holder that the dialog also gives ChangePasswordConfirmButton.
 */
@Composable
fun ChangePasswordCancelButton(onDismiss: () -> Unit, loading: MutableState<Boolean>) {
    javaPart(JavaChangePasswordCancelButton(onDismiss, loading))
}

/** Phone: confirm runs DialogActionTask mode 4 (11-digit phone, 6-digit code), then onConfirm(phone, code). */
@Composable
fun ChangePhoneConfirmButton(
    onConfirm: (String, String?) -> Unit,
    phoneInput: MutableState<String>,
    errorMessage: MutableState<String?>,
    codeInput: MutableState<String>,
    loading: MutableState<Boolean>
) {
    javaPart(JavaChangePhoneConfirmButton(onConfirm, phoneInput, errorMessage, codeInput, loading))
}

@Composable
fun ChangePhoneCancelButton(onDismiss: () -> Unit, loading: MutableState<Boolean>) {
    javaPart(JavaChangePhoneCancelButton(onDismiss, loading))
}

/** WeChat: bind while unbound; while bound, unbind, which does nothing unless canUnbind. */
@Composable
fun WechatBindActionButton(isBound: Boolean, canUnbind: Boolean, onUnbind: () -> Unit, onBind: () -> Unit, isUnbinding: MutableState<Boolean>) {
    // isBound and canUnbind are plain values fixed in the part, so the fresh part made on each run
    // carries their latest values.
    javaPart(JavaWechatBindActionButton(isBound, canUnbind, onUnbind, onBind, isUnbinding))
}

/** WeChat: cancel, disabled while unbinding. */
@Composable
fun WechatBindCancelButton(onDismiss: () -> Unit, isUnbinding: MutableState<Boolean>) {
    javaPart(JavaWechatBindCancelButton(onDismiss, isUnbinding))
}

@Composable
fun WechatBindDialogTitle(isBound: Boolean) {
    // Only isBound chooses between the two fixed title texts.
    Text(if (isBound) "解绑微信" else "绑定微信", fontWeight = FontWeight.Bold)
}

/** Runs a Java part (its Function2 form: the composer and the flags) in this composition. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun javaPart(part: Function2<*, *, *>) {
    (part as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}
