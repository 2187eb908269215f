/*
 * Serves as the content of the Composition in DrawablePainterKtTest. On invoke it calls
 * rememberDrawablePainter with the composer and a changed mask of 0, and keeps the Painter where
 * the test can draw it.
 */
package drawablepainter;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composition content that calls rememberDrawablePainter the way Java callers do, passing the
 * composer itself (Kotlin would treat the Java @Composable method as its own and add one).
 */
final class RememberDrawablePainter implements Function2<Composer, Integer, Unit> {
    private final Drawable drawable;
    /**
     * Null until the composition has invoked this content once.
     */
    Painter painter;

    RememberDrawablePainter(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        painter = DrawablePainterKt.rememberDrawablePainter(drawable, composer, 0);
        return Unit.INSTANCE;
    }
}
