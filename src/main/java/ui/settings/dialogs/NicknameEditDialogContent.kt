/*
 * Lays out the nickname edit dialog body: one single-line field bound to nicknameState, followed
 * by an error line when errorState holds a message.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.screens.StateSetter
import app.ui.theme.ThemeColors

@Composable
fun NicknameEditDialogContent(
    nicknameState: MutableState<String>,
    errorState: MutableState<String?>
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Remembered without keys and with kind 9, so the setter keeps the nicknameState and
    // errorState of the first composition even if the caller later passes others.
    OutlinedTextField(
        value = nicknameState.value,
        onValueChange = remember { StateSetter(nicknameState, errorState, 9) }::invoke,
        label = SettingsDialogsSlots.nicknameLabel,
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        supportingText = SettingsDialogsSlots.nicknameSupportingText
    )
    // Null hides the spacer and message; any other value, including an empty string, shows them.
    errorState.value?.let {
        Spacer(modifier = Modifier.height(8.dp))
        Text(it, color = ThemeColors.Error, fontSize = 12.sp)
    }
}
