/*
 * Item content for a lazy staggered grid that inserts a blank spacer as tall as the top status-bar
 * inset, so the grid content begins below the status bar. The Object-typed invoke unboxes the item
 * scope, composer and flags, then forwards them to the typed composable.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StatusBarSpacerContent implements Function3 {
    /**
     * Stateless shared instance; the class holds no per-call data.
     */
    public static final StatusBarSpacerContent INSTANCE = new StatusBarSpacerContent();

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        invoke((LazyStaggeredGridItemScope) itemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(LazyStaggeredGridItemScope lazyStaggeredGridItemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(lazyStaggeredGridItemScope, "$this$item");
        // The body is passed over only when changed & 17 equals 16 and the composer allows
        // skipping. For example, changed=16 skips, while changed=17 forces the spacer to be
        // emitted.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2101036063, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$DetailScreenKt.lambda-1.<anonymous> (DetailScreen.kt:94)");
            }
            // The height comes from the status-bar insets read through the composer, so it follows
            // those insets rather than a fixed size.
            SpacerKt.Spacer(WindowInsetsSizeKt.windowInsetsTopHeight(Modifier.Companion, WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6)), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping path: the spacer emitted earlier is kept as it is.
            composer.skipToGroupEnd();
        }
    }
}
