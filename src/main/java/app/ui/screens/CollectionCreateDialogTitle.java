/*
 * Draws a fixed title text as a stateless composable shared through one static instance. The boxed
 * invoke unpacks the composer and change flags and calls the typed invoke, which skips or emits
 * the text inside optional trace markers.
 */
package app.ui.screens;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.compose.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Title of the create dialog ("新建收藏夹"). It captures nothing, so one shared instance is reused
 * (ComposableSingletons.createDialogTitle).
 */
public final class CollectionCreateDialogTitle implements Function2 {
    public static final CollectionCreateDialogTitle INSTANCE = new CollectionCreateDialogTitle();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of i equal binary 10 and the composer is skipping: i=2
        // or i=6 can skip, while i=3 or i=0 always draws the text.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1813856921, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$CollectionScreenKt.lambda-5");
        }
        TextKt.Text__4IGK_g_2("\u65b0\u5efa\u6536\u85cf\u5939", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
