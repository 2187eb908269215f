/*
 * Provides a fixed composable title: a single bold white letter centred in whatever space its
 * parent gives. Because it is an object implementing @Composable () -> Unit, the same instance can
 * be passed wherever a composable slot lambda is expected.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeFonts

internal object HomeTitleLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text = "J",
                color = Color.White,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ThemeFonts.primary,
                textAlign = TextAlign.Center,
                modifier = Modifier.offset(y = 1.dp)
            )
        }
    }
}
