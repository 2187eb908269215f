/*
 * Renders one row of the search-history list: the entry's text, which fills the row, and a
 * trailing delete button. Tapping the row runs a SearchSubmitAction built from the shared search,
 * focus, visibility and dialog states. The button runs a RemoveItemHandler for the same entry.
 * Both actions are remembered per entry, so recompositions reuse them.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class HistoryItemRow(
    val items: List<String>,
    val scope: CoroutineScope,
    val historyList: SnapshotStateList<*>,
    val context: Context,
    val searchState: MutableState<String>,
    val focusState: MutableState<Boolean>,
    val visibleState: MutableState<Boolean>,
    val confirmState: MutableState<*>,
    val deleteState: MutableState<*>
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // index must be within items; otherwise this throws.
        val currentValue = items[index]
        // Only the entry, scope, list and context are keys. If different state holders are passed
        // later, the cached action keeps the old ones.
        val clickAction = remember(currentValue, scope, historyList, context) {
            SearchSubmitAction(
                context,
                searchState,
                focusState,
                visibleState,
                confirmState,
                deleteState,
                historyList,
                currentValue,
                scope
            )
        }
        // clickable comes before padding, so the 10dp vertical padding is part of the tap area.
        val rowModifier = Modifier
            .fillMaxWidth()
            .clickable { clickAction.invoke() }
            .padding(vertical = 10.dp)
        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val bodyMedium = MaterialTheme.typography.bodyMedium
            // A weight of 1 takes the width left after the icon button, which keeps the button at
            // the row's end.
            Text(
                text = currentValue,
                modifier = Modifier.weight(1.0f),
                style = bodyMedium
            )
            // This is keyed separately from the click action, so a change to historyList alone
            // does not rebuild it.
            val deleteAction = remember(scope, context, currentValue) {
                RemoveItemHandler(scope, context, currentValue, deleteState)
            }
            IconButton(onClick = { deleteAction.invoke() }, content = { ComposableLambdaSingletons.deleteIcon.invoke(currentComposer, 0) })
        }
    }
}
