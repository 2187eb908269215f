/*
 * Turns an Android Drawable into a Compose Painter that is remembered across recompositions and
 * rebuilt only when the drawable changes. getIntrinsicSize reports a drawable's natural size in
 * Compose terms. defaultLazy holds a lazily built shared value.
 */
package drawablepainter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.ColorPainter;
import androidx.compose.ui.graphics.painter.Painter;

import com.google.accompanist.drawablepainter.DrawablePainter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class DrawablePainterKt {
    /**
     * Built on first access by DefaultLazyInitializer, using LazyThreadSafetyMode.NONE.
     */
    public static final Lazy defaultLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, DefaultLazyInitializer.INSTANCE);

    /**
     * If either dimension is below zero there is no intrinsic size, and both dimensions become
     * NaN. For example, width 64 with height -1 yields Size(NaN, NaN), while 64 by 32 yields
     * Size(64f, 32f).
     */
    public static final long getIntrinsicSize(Drawable drawable) {
        return drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0 ? SizeKt.Size(Float.NaN, Float.NaN) : SizeKt.Size((float)drawable.getIntrinsicWidth(), (float)drawable.getIntrinsicHeight());
    }

    @Composable
    public static final Painter rememberDrawablePainter(Drawable drawable, Composer composer, int changedFlags) {
        Object created;
        // The outer group wraps the whole call. It is closed by the final endReplaceableGroup,
        // after tracing has ended.
        composer.startReplaceableGroup(1756822313);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1756822313, changedFlags, -1, "com.google.accompanist.drawablepainter.rememberDrawablePainter (DrawablePainter.kt:151)");
        }
        composer.startReplaceableGroup(1157296644);
        // Compares drawable with the value recorded last time. Together with the empty-slot check
        // below, this decides whether the painter is rebuilt.
        boolean changed = composer.changed(drawable);
        Object remembered = composer.rememberedValue();
        if(changed || remembered == Composer.Companion.getEmpty()) {
            // A null drawable maps to EmptyPainter.EMPTY instead of throwing.
            if(drawable == null) {
                created = EmptyPainter.EMPTY;
            }
            else if(drawable instanceof ColorDrawable) {
                long color = ColorKt.Color(((ColorDrawable)drawable).getColor());
                created = ColorPainters.colorPainter(color);
            }
            else {
                // mutate() gives this painter its own drawable state, so changes made through it,
                // such as alpha, do not spread to other drawables that share the same constant
                // state.
                Drawable mutated = drawable.mutate();
                Intrinsics.checkNotNullExpressionValue(mutated, "mutate(...)");
                created = new DrawablePainter(mutated);
            }
            // Stores the new painter, so later recompositions with the same drawable get this
            // instance back.
            composer.updateRememberedValue(created);
            remembered = created;
        }
        composer.endReplaceableGroup();
        Painter painter = (Painter)remembered;
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group opened at the start. The inner group was closed earlier, which
        // keeps the two balanced.
        composer.endReplaceableGroup();
        return painter;
    }
}
