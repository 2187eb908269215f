/*
 * Compose Painter that reports Size.Unspecified and draws nothing, so it takes no room of its own
 * and leaves the canvas untouched; EMPTY can be shared because the painter holds no state.
 */
package drawablepainter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Painter with no size and no drawing. Used for a null drawable.
 */
class EmptyPainter : Painter() {
    /**
     * Unspecified size leaves the layout to decide the size, instead of taking it from the
     * painter.
     */
    override val intrinsicSize: Size
        get() = Size.Unspecified

    /**
     * Draws nothing on purpose. Only the receiver is checked for null.
     */
    override fun DrawScope.onDraw() {
    }

    companion object {
        @JvmField
        val EMPTY = EmptyPainter()
    }
}
