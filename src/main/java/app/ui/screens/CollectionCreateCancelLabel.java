/*
 * Draws one fixed text label inside a row-scoped slot, such as a button's content, as a stateless
 * composable with a single shared instance. The boxed invoke unpacks the scope, composer and
 * change flags and forwards them to the typed invoke. The typed invoke either skips or emits the
 * text between optional trace markers.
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
 * Cancel label of the create dialog ("取消"). It captures nothing, so one shared instance is reused
 * (ComposableSingletons.createCancelLabel).
 */
public final class CollectionCreateCancelLabel implements Function3 {
    public static final CollectionCreateCancelLabel INSTANCE = new CollectionCreateCancelLabel();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope scope, Composer composer, int i) {
        // Skips only when bits 0 and 4 of i read exactly 16 and the composer allows it: i=16
        // skips, while i=17 or i=0 composes the text again.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-829404446, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$CollectionScreenKt.lambda-4");
        }
        TextKt.Text__4IGK_g_2("\u53d6\u6d88", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
