/*
 * Builds the settings screen's AlertDialogs for the nickname, password, phone and WeChat binding,
 * plus a section header and a clickable row. Each dialog keeps its inputs and error in remembered
 * states and passes the same holders to its button and content composables, so they all read and
 * write one copy. Each dialog also refuses outside dismissal while a busy flag is set. The
 * three-argument overloads create that flag locally, and the four-argument ones take it from the
 * caller. WechatBindDialog always makes its own.
 */
@file:JvmName("SettingsDialogs")

package ui.settings.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The flag is remembered at this call site, so it lasts across recompositions; only the parts it
 * is passed to can change it.
 */
@Composable
fun NicknameEditDialog(
    currentNickname: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) = NicknameEditDialog(currentNickname, onDismiss, onConfirm, remember { mutableStateOf(false) })

/** [saving] comes from the caller, which lowers it after a refused change so the dialog can be retried or closed. */
@Composable
fun NicknameEditDialog(
    currentNickname: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    saving: MutableState<Boolean>
) {
    // Seeded once from currentNickname. A later change to the parameter does not reset the field
    // while the dialog stays in composition.
    val nickname = remember { mutableStateOf(currentNickname) }
    // null means no error line; the content and the confirm part get this same holder.
    val errorState = remember { mutableStateOf<String?>(null) }
    // The remembered dismiss lambda reads saving when it is called, so it sees the latest flag
    // even though it is only rebuilt when onDismiss changes.
    AlertDialog(
        // Dismissal is ignored while saving
        onDismissRequest = remember(onDismiss) { { if (!saving.value) onDismiss() } },
        confirmButton = {
            NicknameConfirmButton(
                onConfirm = onConfirm,
                nickname = nickname,
                errorState = errorState,
                saving = saving
            )
        },
        dismissButton = {
            NicknameCancelButton(
                onDismiss = onDismiss,
                saving = saving
            )
        },
        title = { SettingsDialogSingletons.nicknameEditTitle(currentComposer, 0) },
        text = {
            NicknameEditDialogContent(
                nicknameState = nickname,
                errorState = errorState
            )
        },
        containerColor = Color.White
    )
}

/**
 * Same pattern as the nickname overload: the loading flag is local, so the caller can neither see
 * nor lower it.
 */
@Composable
fun ChangePasswordDialog(
    onDismiss: () -> Unit,
    onConfirm: (oldPassword: String, newPassword: String) -> Unit
) = ChangePasswordDialog(onDismiss, onConfirm, remember { mutableStateOf(false) })

/** [loading] comes from the caller, as in NicknameEditDialog. */
@Composable
fun ChangePasswordDialog(
    onDismiss: () -> Unit,
    onConfirm: (oldPassword: String, newPassword: String) -> Unit,
    loading: MutableState<Boolean>
) {
    // All fields start empty and live only while the dialog is in composition, so reopening it
    // starts with blank inputs and no error.
    val newPassword = remember { mutableStateOf("") }
    // Each field is its own holder passed by name, so the content and the confirm part pair them
    // correctly whatever their parameter order.
    val confirmPassword = remember { mutableStateOf("") }
    val oldPassword = remember { mutableStateOf("") }
    // Whatever non-null text this holds is drawn under the fields by ChangePasswordDialogContent.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // The title is a shared lambda run directly with the current composer and flags 0, the same
    // way javaPart runs the button parts.
    AlertDialog(
        // Dismissal is ignored while the request is running
        onDismissRequest = remember(onDismiss) { { if (!loading.value) onDismiss() } },
        confirmButton = {
            ChangePasswordConfirmButton(
                onConfirm = onConfirm,
                newPassword = newPassword,
                errorMessage = errorMessage,
                confirmPassword = confirmPassword,
                oldPassword = oldPassword,
                loading = loading
            )
        },
        dismissButton = {
            ChangePasswordCancelButton(
                onDismiss = onDismiss,
                loading = loading
            )
        },
        title = { SettingsDialogSingletons.changePasswordTitle(currentComposer, 0) },
        text = {
            ChangePasswordDialogContent(
                newPassword = newPassword,
                confirmPassword = confirmPassword,
                oldPassword = oldPassword,
                errorMessage = errorMessage
            )
        },
        containerColor = Color.White
    )
}

/**
 * Only loading depends on the overload; sending, countdown and the inputs are always local to the
 * dialog.
 */
@Composable
fun ChangePhoneDialog(
    currentPhone: String,
    onDismiss: () -> Unit,
    onConfirm: (newPhone: String, verifyCode: String?) -> Unit
) = ChangePhoneDialog(currentPhone, onDismiss, onConfirm, remember { mutableStateOf(false) })

/** [loading] comes from the caller, as in NicknameEditDialog. */
@Composable
fun ChangePhoneDialog(
    currentPhone: String,
    onDismiss: () -> Unit,
    onConfirm: (newPhone: String, verifyCode: String?) -> Unit,
    loading: MutableState<Boolean>
) {
    // phoneInput starts empty rather than at currentPhone, which goes only to the content.
    val phoneInput = remember { mutableStateOf("") }
    val codeInput = remember { mutableStateOf("") }
    // sending and countdown go only to the content. The dialog itself reads sending just in its
    // dismiss guard, and the cancel part gets loading alone.
    val sending = remember { mutableStateOf(false) }
    val countdown = remember { mutableStateOf(0) }
    // One error holder serves the phone and code fields alike.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // Anything the content launches through this scope is cancelled when the dialog leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // Two flags guard dismissal here, and either loading or sending being true keeps the dialog
    // open.
    AlertDialog(
        // Dismissal is ignored while a request is running
        onDismissRequest = remember(onDismiss) {
            { if (!loading.value && !sending.value) onDismiss() }
        },
        confirmButton = {
            ChangePhoneConfirmButton(
                onConfirm = onConfirm,
                phoneInput = phoneInput,
                errorMessage = errorMessage,
                codeInput = codeInput,
                loading = loading
            )
        },
        dismissButton = {
            ChangePhoneCancelButton(
                onDismiss = onDismiss,
                loading = loading
            )
        },
        title = { SettingsDialogSingletons.changePhoneTitle(currentComposer, 0) },
        text = {
            ChangePhoneDialogContent(
                currentPhone = currentPhone,
                phoneInput = phoneInput,
                errorMessage = errorMessage,
                coroutineScope = coroutineScope,
                sending = sending,
                codeInput = codeInput,
                countdown = countdown,
                loading = loading
            )
        },
        containerColor = Color.White
    )
}

/**
 * isBound and canUnbind are read afresh on each recomposition, so the title, action and content
 * follow the caller's latest values.
 */
@Composable
fun WechatBindDialog(
    isBound: Boolean,
    canUnbind: Boolean,
    onDismiss: () -> Unit,
    onBind: () -> Unit,
    onUnbind: () -> Unit
) {
    // The caller does not own this flag. It starts false each time the dialog enters composition,
    // while isBound and canUnbind come from the caller.
    val isUnbinding = remember { mutableStateOf(false) }
    // isUnbinding goes only to the two buttons; the content gets just the two booleans.
    AlertDialog(
        // Dismissal is ignored while unbinding
        onDismissRequest = remember(onDismiss) { { if (!isUnbinding.value) onDismiss() } },
        confirmButton = {
            WechatBindActionButton(
                isBound = isBound,
                canUnbind = canUnbind,
                onUnbind = onUnbind,
                onBind = onBind,
                isUnbinding = isUnbinding
            )
        },
        dismissButton = {
            WechatBindCancelButton(
                onDismiss = onDismiss,
                isUnbinding = isUnbinding
            )
        },
        title = {
            WechatBindDialogTitle(isBound = isBound)
        },
        text = {
            WechatBindDialogContent(
                isBound = isBound,
                canUnbind = canUnbind
            )
        },
        containerColor = Color.White
    )
}

/**
 * Fixed style: 13 sp medium-weight text, 16 dp on each side, 20 dp above and 4 dp below, set by
 * two padding calls.
 */
@Composable
fun SettingsSectionHeader(title: String) {
    Text(
        text = title,
        color = Color(4288256409L),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 20.dp, bottom = 4.dp)
    )
}

/**
 * icon, label, subtitle and trailingVisible pass straight to SettingsItemContent, so that function
 * decides how a null subtitle or a false trailingVisible is shown.
 */
@Composable
fun SettingsItem(
    icon: ImageVector,
    label: String,
    subtitle: String? = null,
    trailingVisible: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The whole row stays clickable with ripple feedback even when onClick is left as the default
    // no-op.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        color = Color.White
    ) {
        // The content sits inside the clickable Surface, so the ripple spans the full-width row.
        SettingsItemContent(
            icon = icon,
            label = label,
            subtitle = subtitle,
            trailingVisible = trailingVisible
        )
    }
}
