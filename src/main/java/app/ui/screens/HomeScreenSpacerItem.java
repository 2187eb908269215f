/*
 * Provides a stateless lazy staggered grid item that renders only an empty Spacer 120 dp tall, the
 * same output as HomeScreenBottomSpacer but as a separate singleton.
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

public final class HomeScreenSpacerItem implements Function3 {
    /**
     * Nothing is captured, so one instance serves every grid that uses it.
     */
    public static final HomeScreenSpacerItem INSTANCE = new HomeScreenSpacerItem();

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyStaggeredGridItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyStaggeredGridItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Drawing is skipped only when bit 0 of changed is clear, bit 4 is set and the composer is
        // skipping. Changed 16 may skip; 17 always redraws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-223809451, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$HomeScreenKt.lambda-5.<anonymous> (HomeScreen.kt:490)");
        }
        // The spacer draws nothing, so the only effect is 120 dp of vertical space.
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(120)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
