/*
 * Supplies the content of a TextButton as a single shared stateless Function3. The generic invoke
 * unboxes the RowScope, Composer and flag arguments and calls the typed composable, which emits
 * one text with default styling unless it can skip.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionCancelContent implements Function3 {
    public static final CollectionCancelContent INSTANCE = new CollectionCancelContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Same skip rule as the other button contents: masked flags of 16 plus a skipping composer
        // keep the old output.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(297479371, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$CollectionScreenKt.lambda-7.<anonymous> (CollectionScreen.kt:199)");
        }
        // Only the string is supplied, so every other style parameter takes its default, which the
        // final mask value reflects; the flag 6 marks the literal text as unchanging.
        TextKt.Text__4IGK_g_2("\u53d6\u6d88", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
