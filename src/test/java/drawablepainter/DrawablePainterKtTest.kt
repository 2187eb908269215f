/*
 * Renders a red ColorDrawable through rememberDrawablePainter without any UI. A bare Composition
 * over an applier with no nodes runs RememberDrawablePainter once to obtain the Painter. The
 * Painter is then drawn into a 4×4 bitmap, and the bitmap's middle pixel is checked.
 */
package drawablepainter

import android.graphics.drawable.ColorDrawable
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode makes Robolectric really draw into Bitmaps, so getPixel returns the painted
 * colour.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawablePainterKtTest {
    /**
     * The content emits no layout nodes, so every applier operation is a no-op over a Unit root.
     */
    private object NoNodes : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) {}
        override fun insertBottomUp(index: Int, instance: Unit) {}
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }

    @Test
    fun drawsAColorDrawable() {
        val content = RememberDrawablePainter(ColorDrawable(android.graphics.Color.RED))
        // setContent composes the content at once, which fills content.painter before the drawing
        // below.
        val composition = Composition(NoNodes, Recomposer(EmptyCoroutineContext))
        @Suppress("UNCHECKED_CAST")
        composition.setContent(content as @Composable () -> Unit)
        val bitmap = ImageBitmap(4, 4)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(bitmap), Size(4f, 4f)) {
            // The painter fills the whole 4×4 area, so pixel (2, 2) lies inside the drawn colour.
            with(content.painter) { draw(size) }
        }
        assertEquals(android.graphics.Color.RED, bitmap.asAndroidBitmap().getPixel(2, 2))
        composition.dispose()
    }
}
