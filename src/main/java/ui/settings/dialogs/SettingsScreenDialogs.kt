/*
 * Presents the settings dialogs to the screen by forwarding each call to the package-level
 * composable of the same name. One call adapts its arguments: ChangePhoneDialog turns a null code
 * into an empty string before the screen's onConfirm sees it. The busy MutableState is passed
 * through as the same object, so the dialog and the screen read and write one flag.
 */
package ui.settings.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The settings dialogs under the names and parameters the account settings screen calls them by
 * (it imports this object as SettingsDialogs; Java calls the SettingsDialogs file facade). A dialog's busy flag,
 * which its confirm button raises, comes from the screen, which lowers it after a refused change.
 */
object SettingsScreenDialogs {
    /**
     * The call is fully qualified because inside this object an unqualified SettingsSectionHeader
     * would resolve to this member and call itself forever.
     */
    @Composable
    fun SettingsSectionHeader(title: String) = ui.settings.dialogs.SettingsSectionHeader(title)

    /**
     * With the defaults the screen can draw a plain row: no value text, no arrow, and a click that
     * does nothing.
     */
    @Composable
    fun SettingsItem(icon: ImageVector, title: String, value: String? = null, showArrow: Boolean = false, onClick: () -> Unit = {}) =
        ui.settings.dialogs.SettingsItem(icon, title, value, showArrow, onClick)

    @Composable
    fun NicknameEditDialog(initialNickname: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit, busy: MutableState<Boolean>) =
        ui.settings.dialogs.NicknameEditDialog(initialNickname, onDismiss, onConfirm, busy)

    @Composable
    fun ChangePasswordDialog(onDismiss: () -> Unit, onConfirm: (String, String) -> Unit, busy: MutableState<Boolean>) =
        ui.settings.dialogs.ChangePasswordDialog(onDismiss, onConfirm, busy)

    /** DialogActionTask mode 4 has checked the 6-digit code before onConfirm runs. */
    @Composable
    fun ChangePhoneDialog(currentPhoneMasked: String, onDismiss: () -> Unit, onConfirm: (String, String) -> Unit, busy: MutableState<Boolean>) =
        ui.settings.dialogs.ChangePhoneDialog(currentPhoneMasked, onDismiss, { phone, code -> onConfirm(phone, code.orEmpty()) }, busy)

    /**
     * onAction binds or unbinds, whichever the account's state calls for; unbinding needs a phone
     * on the account (hasPhone), without one the unbind button does nothing.
     */
    @Composable
    fun WechatBindDialog(isBound: Boolean, hasPhone: Boolean, onDismiss: () -> Unit, onStatusUpdate: () -> Unit, onAction: () -> Unit) =
        ui.settings.dialogs.WechatBindDialog(isBound, hasPhone, onDismiss, onAction, onAction)
}
