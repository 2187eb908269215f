/*
 * Lays out the password dialog's body as a top-aligned column of three single-line
 * OutlinedTextFields, 8 dp apart, followed by an optional error line. Each field shows its own
 * state and writes through a remembered StateSetter, which is given that state, the shared
 * errorMessage and the field's own number, 4, 5 or 6. The caller owns all four states, so the
 * confirm part it also feeds reads the same text the user typed here.
 */
package ui.settings.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.screens.StateSetter
import app.ui.theme.ThemeColors

/**
 * Dialog body for changing the password: the current, the new and the repeated new password. Any
 * edit clears errorMessage, which is shown below the fields while it is non-null.
 */
@Composable
fun ChangePasswordDialogContent(
    newPassword: MutableState<String>,
    confirmPassword: MutableState<String>,
    oldPassword: MutableState<String>,
    errorMessage: MutableState<String?>
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // remember has no keys, so the setter is made once and keeps the first oldPassword and
    // errorMessage holders even if the caller later passes different ones.
    OutlinedTextField(
        value = oldPassword.value,
        onValueChange = remember { StateSetter(oldPassword, errorMessage, 4) }::invoke,
        label = SettingsDialogsSlots.currentPasswordLabel,
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        visualTransformation = PasswordVisualTransformation()
    )
    Spacer(modifier = Modifier.height(8.dp))
    // PasswordVisualTransformation only masks what is drawn; newPassword.value still holds the
    // plain text.
    OutlinedTextField(
        value = newPassword.value,
        onValueChange = remember { StateSetter(newPassword, errorMessage, 5) }::invoke,
        label = SettingsDialogsSlots.newPasswordLabel,
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        visualTransformation = PasswordVisualTransformation()
    )
    Spacer(modifier = Modifier.height(8.dp))
    OutlinedTextField(
        value = confirmPassword.value,
        onValueChange = remember { StateSetter(confirmPassword, errorMessage, 6) }::invoke,
        label = SettingsDialogsSlots.confirmPasswordLabel,
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        visualTransformation = PasswordVisualTransformation()
    )
    // The spacer sits inside let, so no gap is left under the fields while errorMessage is null.
    errorMessage.value?.let {
        Spacer(modifier = Modifier.height(8.dp))
        Text(it, color = ThemeColors.Error, fontSize = 12.sp)
    }
}
