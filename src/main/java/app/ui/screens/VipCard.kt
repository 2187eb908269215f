/*
 * Lays out one membership plan card with a header row and a body below it. The header holds the
 * label, an optional badge, and the price with its description pushed to the right end. The body
 * holds a subtitle and a bulleted feature list. All text comes from the constructor values, and
 * the card keeps no state. Because Content is a ColumnScope extension, it can only be called
 * inside a Column.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.PrimaryColor

class VipCard(
    val subtitle: String,
    val features: List<String>,
    val label: String,
    val showBadge: Boolean,
    val price: String,
    val description: String
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(20.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(label, color = AppColors.text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // The badge and the gap before it appear only when showBadge is true; otherwise
                // the label sits directly before the flexible spacer.
                if (showBadge) {
                    Spacer(Modifier.width(8.dp))
                    Surface(shape = RoundedCornerShape(4.dp), color = PrimaryColor) {
                        Text("终身", fontSize = 10.sp, color = Color(0xFF02060D), fontWeight = FontWeight.Black, modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp))
                    }
                }
                // Takes all leftover row width, so the price group is pushed to the far right
                // whatever the label's length.
                Spacer(Modifier.weight(1f))
                // Bottom alignment lines up the large price and the smaller description at their
                // lower edge.
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(price, color = PrimaryColor, fontSize = 28.sp, fontWeight = FontWeight.Black)
                    Text(description, color = Color(0xFF999999), fontSize = 13.sp, modifier = Modifier.padding(bottom = 4.dp))
                }
            }
            Spacer(Modifier.height(4.dp))
            Text(subtitle, color = Color(0xFF666666), fontSize = 13.sp)
            Spacer(Modifier.height(12.dp))
            // Adds one bullet row per feature, in list order; an empty list leaves nothing after
            // the subtitle spacer.
            for (item in features) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("• ", color = PrimaryColor, fontSize = 13.sp)
                    Text(item, color = Color(0xFF888888), fontSize = 13.sp)
                }
            }
        }
    }
}
