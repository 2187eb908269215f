/*
 * Draws a horizontal member-promotion banner laid out in a single row. It shows a 40 dp rounded
 * square in PrimaryColor holding the member badge icon, then a 12 dp gap, then a title and
 * subtitle stacked in a column that takes the leftover width, and finally a trailing action label.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.PrimaryColor

/**
 * The banner takes no parameters, so its texts, sizes and colours are all fixed here.
 */
object VipBannerContent {
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both elevations are zero and the border is null, so the square is a flat fill. The
            // badge icon is called directly with the current composer and changed flags of 0.
            Surface(
                modifier = Modifier.size(40.dp),
                shape = RoundedCornerShape(8.dp),
                color = PrimaryColor,
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
                border = null,
                content = { AccountScreenComposables.memberBadgeIcon(currentComposer, 0) }
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f, true) gives this column all the width left after the icon, gap and
            // trailing label. This pushes the label to the row's right edge and lets long text
            // wrap inside the column.
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With maxLines at Int.MAX_VALUE and softWrap true there is no line limit, so Clip
                // only matters if the height is constrained. The colour is a packed ARGB Long.
                Text(
                    modifier = Modifier,
                    text = "晶·壁纸会员",
                    color = Color(4294967295L),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = Int.MAX_VALUE,
                    overflow = TextOverflow.Clip,
                    softWrap = true
                )
                // The subtitle is smaller than the title and keeps the default font weight through
                // null, and its colour is another packed ARGB Long.
                Text(
                    modifier = Modifier,
                    text = "解锁无限下载，享受高清壁纸",
                    color = Color(4288256409L),
                    fontSize = 12.sp,
                    fontWeight = null,
                    maxLines = Int.MAX_VALUE,
                    overflow = TextOverflow.Clip,
                    softWrap = true
                )
            }
            // Drawn in PrimaryColor to match the icon square, it sits at the right edge because
            // the weighted column before it takes the rest of the row.
            Text(
                modifier = Modifier,
                text = "开通 >",
                color = PrimaryColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                maxLines = Int.MAX_VALUE,
                overflow = TextOverflow.Clip,
                softWrap = true
            )
        }
    }
}
