/*
 * Draws a light gray horizontal divider inset 16 dp from each side, shaped as content for a lazy
 * staggered grid item.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object DetailDividerLambda {

    @Composable
    operator fun invoke(unused: LazyStaggeredGridItemScope) {
        val color = Color(0xFFEEEEEE)
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = color
        )
    }

}
