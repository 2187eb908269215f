/*
 * Static grid item that draws a fixed bold section title with the theme's title-small typography
 * and a fixed color. It captures nothing, so the single INSTANCE serves every grid that adds it.
 */
package app.ui.screens;

import app.compose.PaddingKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.material3.MaterialTheme;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Section title placed as a single item in a staggered grid. DetailScreenComposables wraps it under
 * the same key it uses for tracing.
 */
public final class MoreExploreTextItem implements Function3 {
    /**
     * Shared because the item has no per-call data, so extra instances would behave the same.
     */
    public static final MoreExploreTextItem INSTANCE = new MoreExploreTextItem();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyStaggeredGridItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyStaggeredGridItemScope item, Composer composer, int i) {
        // The receiver scope is only null-checked, and the text takes no sizing from it.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips when the changed bits allow reuse and the composer is skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-686775769, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$DetailScreenKt.lambda-6.<anonymous> (DetailScreen.kt:259)");
        }
        // Padding of 16 and 12 dp surrounds the text. The explicit color and bold weight passed
        // here take precedence over the typography style's own values.
        TextKt.Text__4IGK_g_2("更多探索内容", PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(16), Dp.constructor_impl(12)), ColorKt.Color(4279308561L), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall(), composer, 197046, 0, 65496);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
