/*
 * Draws a fixed button label inside a row scope as a stateless composable, reused through one
 * static instance so the button content is the same object on every composition. The boxed invoke
 * casts and unboxes its arguments, then the typed invoke skips or emits the text.
 */
package app.ui.screens;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of the top bar's create button ("新建"). It captures nothing, so one shared instance is reused
 * (ComposableSingletons.newButtonLabel).
 */
public final class CollectionNewButtonLabel implements Function3 {
    public static final CollectionNewButtonLabel INSTANCE = new CollectionNewButtonLabel();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope scope, Composer composer, int i) {
        // Only bits 0 and 4 of i matter here: 16 with a skipping composer skips, and any other
        // pattern, such as 17 or 0, draws the text.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1983621407, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$CollectionScreenKt.lambda-2");
        }
        TextKt.Text__4IGK_g_2("\u65b0\u5efa", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
