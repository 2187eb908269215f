/*
 * Stateless item body for a lazy staggered grid that adds an empty spacer 80 dp tall. It emits
 * nothing else, so its only effect is to reserve vertical space.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.compose.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** The spacer item at the end of the board detail grid. */
public final class BoardDetailSpacerLambda implements Function3 {
    /**
     * Shared stateless instance. The same key, -414773811, is used to register it in
     * BoardDetailComposables.
     */
    public static final BoardDetailSpacerLambda INSTANCE = new BoardDetailSpacerLambda();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyStaggeredGridItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body is skipped only when (i & 17) equals 16 and the composer is skipping. For
        // example, i=0 draws because 0 is not 16.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is active. Each start here is matched by
                // traceEventEnd below.
                ComposerKt.traceEventStart(-414773811, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$BoardDetailScreenKt.lambda-2.<anonymous> (BoardDetailScreen.kt:95)");
            }
            // The modifier sets only a height, so the spacer's width does not come from this
            // modifier. The value 6 is the Spacer's changed mask.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(80)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts, unboxes and then delegates. A null third argument would throw
        // NullPointerException on intValue.
        invoke((LazyStaggeredGridItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
