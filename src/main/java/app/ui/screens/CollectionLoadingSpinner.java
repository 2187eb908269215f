/*
 * Draws a circular progress indicator inside a box scope as a stateless composable shared through
 * one static instance. The boxed invoke casts the scope and composer, unboxes the flags and calls
 * the typed invoke. The typed invoke either skips or draws the indicator.
 */
package app.ui.screens;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;
import app.compose.ProgressIndicatorKt;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The spinner shown while the folders load. It captures nothing, so one shared instance is reused
 * (ComposableSingletons.loadingSpinner).
 */
public final class CollectionLoadingSpinner implements Function3 {
    public static final CollectionLoadingSpinner INSTANCE = new CollectionLoadingSpinner();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((BoxScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(BoxScope scope, Composer composer, int i) {
        // Example: i=16 with a skipping composer skips, while i=17 or i=0 draws the indicator
        // again.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-29407439, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$CollectionScreenKt.lambda-3");
        }
        // The box scope is not used; the indicator gets a plain Modifier.Companion and
        // ThemeColors.accentColor.
        ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(Modifier.Companion, ThemeColors.accentColor, 0f, 0L, 0, composer, 0, 29);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
