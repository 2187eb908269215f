/*
 * Renders a single-line name field bound to query, with error text beneath it while errorMessage
 * is non-null. Any edit clears the error, so a message stays only until the user types again.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

@Composable
fun SearchFieldContent(query: MutableState<String>, errorMessage: MutableState<String?>) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isError follows errorMessage, so the outline uses the error style exactly while a
        // message is shown.
        OutlinedTextField(
            value = query.value.toString(),
            onValueChange = { query.value = it; errorMessage.value = null },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("名称") },
            isError = errorMessage.value != null,
            singleLine = true
        )
        // The spacer is inside let, so no gap remains when there is no error.
        errorMessage.value?.let {
            Spacer(Modifier.height(8.dp))
            Text(it, color = ThemeColors.Error, fontSize = 12.sp)
        }
    }
}
