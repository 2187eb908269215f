/*
 * Lays out the change-phone dialog body: the current number, a phone field, a code field beside a
 * send-code button, and an optional error line. All input lives in MutableState values the caller
 * owns, so the dialog's owner reads and resets them. The fields write through StateSetter
 * instances, and the button hands the phone, error, sending and countdown states to SendCodeClick.
 * The second overload only reorders parameters, taking sending before codeInput, and forwards them
 * by name under a distinct JVM name.
 */
package ui.settings.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.screens.StateSetter
import app.ui.screens.SendCodeClick
import kotlinx.coroutines.CoroutineScope
import app.ui.theme.ThemeColors

/**
 * Dialog body for changing the phone number; errorState holds the error message shown under the
 * inputs and is shared by both input setters and the send-code click.
 */
@Composable
fun ChangePhoneDialogContent(
    phone: String,
    phoneInput: MutableState<String>,
    errorState: MutableState<String?>,
    scope: CoroutineScope,
    codeInput: MutableState<String>,
    countdownState: MutableState<Int>,
    sendingState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>
) = Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Shows the phone passed in rather than phoneInput, so it keeps the old number while the user
    // types a new one.
    Text(
        text = "当前手机号：$phone",
        color = Color(0xFF999999),
        fontSize = 13.sp
    )
    Spacer(modifier = Modifier.height(12.dp))
    // Remembered without keys, so the setter keeps the phoneInput and errorState from the first
    // composition.
    OutlinedTextField(
        value = phoneInput.value,
        onValueChange = remember { StateSetter(phoneInput, errorState, 7) }::invoke,
        label = SettingsDialogsSlots.phoneLabel,
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
    )
    Spacer(modifier = Modifier.height(8.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the same keyless remember as the phone field, with setter kind 8. The weight makes
        // this field take the row width left over by the spacer and button.
        OutlinedTextField(
            value = codeInput.value,
            onValueChange = remember { StateSetter(codeInput, errorState, 8) }::invoke,
            label = SettingsDialogsSlots.codeLabel,
            modifier = Modifier.weight(1f),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
        // The button is enabled only when no countdown runs, the phone has exactly 11 characters,
        // and neither a send nor a load is in progress. For example, a countdown at 42 or a
        // 10-digit number disables it.
        OutlinedButton(
            onClick = remember(scope) {
                // Keyed only on scope, so a new scope rebuilds the click handler, while the state
                // objects it captured at that time stay fixed.
                SendCodeClick(
                    scope,
                    phoneInput,
                    errorState,
                    sendingState,
                    countdownState,
                    2
                )
            },
            enabled = countdownState.value == 0 && phoneInput.value.length == 11 && !sendingState.value && !loadingState.value,
            modifier = Modifier.height(52.dp),
            content = ResendCodeButtonContent(sendingState, countdownState) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit
        )
    }
    // Any non-null message, even an empty one, adds the spacer and error text; null hides both.
    errorState.value?.let {
        Spacer(modifier = Modifier.height(8.dp))
        Text(it, color = ThemeColors.Error, fontSize = 12.sp)
    }
}

/** The body as ChangePhoneDialog calls it. */
@Composable
@JvmName("changePhoneDialogBody")
fun ChangePhoneDialogContent(
    currentPhone: String,
    phoneInput: MutableState<String>,
    errorMessage: MutableState<String?>,
    coroutineScope: CoroutineScope,
    sending: MutableState<Boolean>,
    codeInput: MutableState<String>,
    countdown: MutableState<Int>,
    loading: MutableState<Boolean>
) = ChangePhoneDialogContent(
    phone = currentPhone,
    phoneInput = phoneInput,
    errorState = errorMessage,
    scope = coroutineScope,
    codeInput = codeInput,
    countdownState = countdown,
    sendingState = sending,
    loadingState = loading
)
