/*
 * Composable form field: an outlined single-line text field over inputState, with the message in
 * errorState shown below it. Every edit goes through a StateSetter built with both states and 1,
 * so that one handler receives both states.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.navigation.screens.StateSetter
import app.navigation.screens.addSpacer
import app.ui.theme.ThemeColors

/**
 * Holds the two states; invoke must be called from a composable context.
 */
class AccountFolderNameField(
    private val inputState: MutableState<String>,
    private val errorState: MutableState<String?>
) {
    @Composable
    operator fun invoke() {
        // Children stack from the top and align to the start edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading both states here makes the field recompose when either one changes.
            val value = inputState.value
            // Any non-null message, even an empty one, puts the field in its error style.
            val isError = errorState.value != null

            // A new StateSetter is built on each composition, and its invoke is passed as the
            // change handler.
            OutlinedTextField(
                value = value,
                onValueChange = StateSetter(inputState, errorState, 1)::invoke,
                modifier = Modifier.fillMaxWidth(),
                label = { AccountScreenComposables.folderNameLabel(currentComposer, 0) },
                isError = isError,
                singleLine = true
            )
            // The spacer and message are added only while an error is set, so the layout collapses
            // when it clears.
            errorState.value?.let { msg ->
                addSpacer(8, Modifier)
                // The message is drawn at 12 sp in ThemeColors.Error, after addSpacer(8).
                Text(
                    text = msg,
                    fontSize = 12.sp,
                    color = ThemeColors.Error
                )
            }
        }
    }
}
