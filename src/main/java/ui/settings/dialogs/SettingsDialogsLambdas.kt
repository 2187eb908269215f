/*
 * Keeps each settings dialog's fixed text as one composable lambda and makes it reachable in two
 * forms. Java reads it as a static INSTANCE field on a holder class. Kotlin dialog content reads
 * it as a slot in SettingsDialogsSlots. Each slot draws through a SettingsDialogSingletons member,
 * not through a holder class directly.
 */
package ui.settings.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight

// The settings dialogs' shared titles and field labels that SettingsDialogSingletons holds, and
// the forms the Kotlin dialogs read them in (SettingsDialogsSlots).

/** Change-phone dialog: label of the new number. */
class ChangePhoneNumberLabel private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("新手机号") }
    }
}

/** Change-phone dialog: label of the code. */
class ChangePhoneCodeLabel private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("验证码") }
    }
}

/** Change-password dialog: title. */
class ChangePasswordTitle private constructor() {
    /**
     * Titles pass FontWeight.Bold, while the field labels keep Text's default weight.
     */
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("修改密码", fontWeight = FontWeight.Bold) }
    }
}

class CurrentPasswordLabel private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("当前密码") }
    }
}

class NewPasswordLabel private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("新密码（至少6位）") }
    }
}

class ConfirmPasswordLabel private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("确认新密码") }
    }
}

/** Nickname dialog: title. */
class NicknameEditTitle private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("修改昵称", fontWeight = FontWeight.Bold) }
    }
}

class NicknameLabel private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("昵称") }
    }
}

/** Nickname dialog: the rule under the field (ActionLambda variant 3). */
class NicknameRuleText private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("2-12个字符") }
    }
}

/** The labels as the Kotlin dialog contents take them. */
object SettingsDialogsSlots {
    /**
     * Each slot runs its SettingsDialogSingletons member with the composer of the composition it
     * is called in, and with a changed mask of 0.
     */
    val phoneLabel: @Composable () -> Unit = { SettingsDialogSingletons.changePhoneNumberLabel(currentComposer, 0) }
    val codeLabel: @Composable () -> Unit = { SettingsDialogSingletons.changePhoneCodeLabel(currentComposer, 0) }
    val currentPasswordLabel: @Composable () -> Unit = { SettingsDialogSingletons.currentPasswordLabel(currentComposer, 0) }
    val newPasswordLabel: @Composable () -> Unit = { SettingsDialogSingletons.newPasswordLabel(currentComposer, 0) }
    val confirmPasswordLabel: @Composable () -> Unit = { SettingsDialogSingletons.confirmPasswordLabel(currentComposer, 0) }
    val nicknameLabel: @Composable () -> Unit = { SettingsDialogSingletons.nicknameLabel(currentComposer, 0) }
    val nicknameSupportingText: @Composable () -> Unit = { SettingsDialogSingletons.nicknameRuleText(currentComposer, 0) }
}
