/*
 * Fills one lazy grid item with an empty spacer 24 dp tall, adding vertical space in the grid.
 * Nothing is captured, so one shared instance serves every use.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.compose.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SpacerItemLambda implements Function3 {

    public static final SpacerItemLambda INSTANCE = new SpacerItemLambda();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The first argument must be the LazyGridItemScope the grid passes to item content; any
        // other type fails the cast.
        invoke((LazyGridItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyGridItemScope $this$item, Composer $composer, int $changed) {
        // A null receiver throws before anything is emitted.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Mask 17 checks bits 1 and 16; only a result of exactly 16, with a skipping composer,
        // keeps the previous spacer. For example, $changed 48 gives 16 and can skip.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1551570483,
                        $changed,
                        -1,
                        "com.prisanex.rn.ui.screens.ComposableSingletons$AccountScreenKt.lambda-7.<anonymous> (AccountScreen.kt:275)"
                );
            }

            SpacerKt.Spacer(
                    SizeKt.height_3ABfNKs(Modifier.Companion,
                    Dp.constructor_impl(24)),
                    $composer,
                    6
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
