/*
 * Shows either a hint or a wrapping flow of history chips followed by a clear button, and reports
 * taps through the three callbacks. It holds no state, so the caller owns the list and updates it
 * in response.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The search history under SearchScreen's "搜索历史" heading: one chip per query (tap = search it
 * again, the x = remove it) and a button that clears them all; a hint while there are none.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchHistoryChips(
    history: List<String>,
    onSearch: (String) -> Unit,
    onDelete: (String) -> Unit,
    onClear: () -> Unit
) {
    // An empty list returns early, so the clear button is not shown either.
    if (history.isEmpty()) {
        Text("暂无搜索历史", color = Color(0xFFBBBBBB), style = MaterialTheme.typography.bodyMedium)
        return
    }
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Chips wrap onto new lines as width runs out, 8 dp apart both ways. Each callback gets
        // the query string itself, not its position.
        history.forEach { query ->
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White)
                    .clickable { onSearch(query) }
                    .padding(start = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(query, fontSize = 14.sp, color = Color(0xFF222222))
                // The icon button handles its own taps, so the x removes the query without also
                // searching it.
                IconButton(onClick = { onDelete(query) }, modifier = Modifier.size(32.dp)) {
                    ComposableLambdaSingletons.deleteIcon.invoke(currentComposer, 0)
                }
            }
        }
    }
    // The button is emitted after the FlowRow into the caller's layout, so where it appears
    // depends on that parent.
    TextButton(onClick = onClear) { ComposableLambdaSingletons.clearHistoryText.invoke(this, currentComposer, 0) }
}
