package drawablepainter;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

import stdlib.KotlinSupport;

/**
 * Painter with no size and no drawing. Used for a null drawable.
 */
public final class EmptyPainter extends Painter {
    public static final EmptyPainter EMPTY;

    static {
        EMPTY = new EmptyPainter();
    }

    /**
     * Unspecified size leaves the layout to decide the size, instead of taking it from the
     * painter.
     */
    @Override  // androidx.compose.ui.graphics.painter.Painter
    public final long getIntrinsicSize_NH_jbRc() {
        return Size.Companion.getUnspecified_NH_jbRc();
    }

    /**
     * Draws nothing on purpose. Only the receiver is checked for null.
     */
    @Override  // androidx.compose.ui.graphics.painter.Painter
    public final void onDraw(DrawScope scope) {
        KotlinSupport.checkNotNullParameter(scope, "<this>");
    }
}
