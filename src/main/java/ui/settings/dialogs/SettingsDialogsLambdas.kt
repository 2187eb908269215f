package ui.settings.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.font.FontWeight

// The settings dialogs' shared titles and field labels that SettingsDialogSingletons holds, and
// the forms the Kotlin dialogs read them in (SettingsDialogsSlots).

/** Change-phone dialog: label of the new number. */
class SettingsDialogsLambda3 private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("新手机号") }
    }
}

/** Change-phone dialog: label of the code. */
class SettingsDialogsLambda4 private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("验证码") }
    }
}

/** Change-password dialog: title. */
class SettingsDialogsLambda9 private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("修改密码", fontWeight = FontWeight.Bold) }
    }
}

class SettingsDialogsLambda10 private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("当前密码") }
    }
}

class SettingsDialogsLambda11 private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("新密码（至少6位）") }
    }
}

class SettingsDialogsLambda12 private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("确认新密码") }
    }
}

/** Nickname dialog: title. */
class SettingsDialogsLambda14 private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("修改昵称", fontWeight = FontWeight.Bold) }
    }
}

class SettingsDialogsLambda15 private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("昵称") }
    }
}

/** Nickname dialog: the rule under the field (ActionLambda variant 3). */
class SettingsDialogsLambda16 private constructor() {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("2-12个字符") }
    }
}

/** The labels as the Kotlin dialog contents take them. */
object SettingsDialogsSlots {
    val phoneLabel: @Composable () -> Unit = { SettingsDialogSingletons.lambda3(currentComposer, 0) }
    val codeLabel: @Composable () -> Unit = { SettingsDialogSingletons.lambda4(currentComposer, 0) }
    val currentPasswordLabel: @Composable () -> Unit = { SettingsDialogSingletons.lambda10(currentComposer, 0) }
    val newPasswordLabel: @Composable () -> Unit = { SettingsDialogSingletons.lambda11(currentComposer, 0) }
    val confirmPasswordLabel: @Composable () -> Unit = { SettingsDialogSingletons.lambda12(currentComposer, 0) }
    val nicknameLabel: @Composable () -> Unit = { SettingsDialogSingletons.lambda15(currentComposer, 0) }
    val nicknameSupportingText: @Composable () -> Unit = { SettingsDialogSingletons.lambda16(currentComposer, 0) }
}
