/*
 * Draws one settings row by wrapping its parameters in a private composable-function object and
 * invoking it at once. SettingsItemContent passes label on as title and trailingVisible as
 * showChevron. The row then lays out icon, title, optional subtitle and optional chevron from left
 * to right, all vertically centred.
 */
package ui.settings.dialogs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One settings row: icon, title, optional subtitle and chevron.
 */
private class SettingsItemRow(
    private val icon: ImageVector,
    private val title: String,
    private val subtitle: String?,
    private val showChevron: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description marks the icon as decorative for accessibility services.
            Icon(icon, null, Modifier.size(22.dp), tint = Color(0xFF666666))
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the title all width left after the fixed-size items, so the
            // subtitle and chevron sit at the right end and a long title is squeezed instead of
            // pushing them off the row.
            Text(title, fontSize = 15.sp, color = Color(0xFF333333), modifier = Modifier.weight(1f))
            // A null subtitle emits nothing, so no gap is reserved for it.
            if (subtitle != null) {
                Text(subtitle, fontSize = 14.sp, color = Color(0xFF999999))
            }
            if (showChevron) {
                // The 4 dp gap is added only together with the chevron, so a hidden chevron leaves
                // no trailing space.
                Spacer(Modifier.width(4.dp))
                Icon(Icons.Default.ChevronRight, null, Modifier.size(20.dp), tint = Color(0xFFCCCCCC))
            }
        }
    }
}

/** The row as SettingsItem calls it. */
@Composable
fun SettingsItemContent(icon: ImageVector, label: String, subtitle: String?, trailingVisible: Boolean) =
    SettingsItemRow(icon = icon, title = label, subtitle = subtitle, showChevron = trailingVisible).invoke()
