/*
 * Kotlin Function0 whose invoke builds a new Handler on the main Looper on each call; INSTANCE is
 * the one stateless object to share.
 */
package drawablepainter;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Makes the main-thread Handler that DrawablePainterKt.defaultLazy holds.
 */
public final class DefaultLazyInitializer implements Function0 {
    public static final DefaultLazyInitializer INSTANCE = new DefaultLazyInitializer();

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
