/*
 * Provides a stateless lazy staggered grid item that renders only an empty Spacer 120 dp tall. The
 * Function3 entry unboxes its arguments and forwards them to the typed composable.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.compose.Dp;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenBottomSpacer implements Function3 {
    /**
     * A single shared instance works because nothing is captured.
     */
    public static final HomeScreenBottomSpacer INSTANCE = new HomeScreenBottomSpacer();

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyStaggeredGridItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyStaggeredGridItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Drawing is skipped when bit 0 of changed is clear, bit 4 is set and the composer allows
        // skipping. Changed 16 may skip; 17 always redraws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-266874415, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$HomeScreenKt.lambda-6.<anonymous> (HomeScreen.kt:561)");
        }
        // The 120 is wrapped as a Dp value before it sets the spacer's height. A Spacer draws
        // nothing, so this item only takes up space in the grid.
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(120)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
