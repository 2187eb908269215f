/*
 * Centres a transparent 40 dp circular Material Surface in the full available area and draws the
 * wrapped composable inside it. FloatingCapsuleContent is the outer composable lambda, and
 * CapsuleSurfaceContent passes the wrapped content through unchanged as the Surface's content.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class FloatingCapsuleContent(
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Surface(
                modifier = Modifier.size(40.dp),
                shape = RoundedCornerShape(percent = 50),
                color = Color.Transparent,
                content = CapsuleSurfaceContent(content)
            )
        }
    }
}

/** The capsule surface's content: the given content as it is. */
private class CapsuleSurfaceContent(private val content: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() = content()
}
