/*
 * Supplies the account settings page's delete-account dialog. Its title and text are companion
 * INSTANCE values that Java reads as static fields, and its confirm and cancel buttons are
 * composables. Each button builds a Java Function2 content object from the dialog's MutableState
 * holders and runs it through javaPart with the current composer and zero flags. That object can
 * then read and write the shared flags and message directly.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope

// The account settings screen's shared contents (SharedComposableLambdas) and its 注销用户 dialog
// buttons under the names the screen calls them by.

/** Title of the 注销用户 dialog. */
class DeleteAccountDialogTitle private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = {
            Text("注销用户", color = Color(0xFF1D1D1D), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** Text of the 注销用户 dialog. */
class DeleteAccountDialogText private constructor() {
    /**
     * The two newlines leave a blank line between the question and the warning.
     */
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = {
            Text("确认注销用户吗？\n\n此操作不可撤销，所有数据将被清除。", color = Color(0xFF999999), fontSize = 13.sp)
        }
    }
}

/**
 * 确认注销 (DeleteAccountConfirmButtonContent): DialogActionTask mode 1 raises deletingAccount and runs
 * DeleteAccountCoroutine, which closes the dialog and logs out on success and leaves its message.
 */
@Composable
fun DeleteAccountConfirmButton(
    deletingAccount: MutableState<Boolean>,
    showDeleteAccountConfirm: MutableState<Boolean>,
    message: MutableState<String?>,
    authViewModel: AuthViewModel,
    scope: CoroutineScope
) {
    // A new content object is built on every recomposition, carrying the same holders each time.
    javaPart(DeleteAccountConfirmButtonContent(deletingAccount, showDeleteAccountConfirm, message, authViewModel, scope))
}

/** 取消 (DeleteAccountCancelButtonContent): closes the dialog; disabled while the account is being deleted. */
@Composable
fun DeleteAccountCancelButton(showDeleteAccountConfirm: MutableState<Boolean>, deletingAccount: MutableState<Boolean>) {
    // It takes the same deletingAccount holder that the confirm button raises, so both buttons
    // share one busy flag.
    javaPart(DeleteAccountCancelButtonContent(showDeleteAccountConfirm, deletingAccount))
}

/** Runs a Java part (its Function2 form: the composer and the flags) in this composition. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun javaPart(part: Function2<*, *, *>) {
    (part as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}
