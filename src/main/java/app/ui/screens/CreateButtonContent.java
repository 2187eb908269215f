/*
 * Renders the same create-button label as CollectionCreateLabel, with identical strings and color,
 * for another screen. A shared boolean state chooses between a busy and an idle string. Because
 * the typed invoke reads that state during composition, each change to it brings a new label.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CreateButtonContent implements Function3 {
    /**
     * Read on each composition; it must hold a non-null Boolean, or the cast or unboxing below
     * throws.
     */
    public final MutableState creatingState;

    public CreateButtonContent(MutableState creatingState) {
        this.creatingState = creatingState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope $this$TextButton, Composer composer, int changed) {
        // A null RowScope receiver is rejected here, before any drawing starts.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // If no argument changed and the composer is skipping, the current label stays and the
        // state is not read.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(487753780, changed, -1, "com.prisanex.rn.ui.screens.AccountLoggedInContent.<anonymous>.<anonymous> (AccountScreen.kt:323)");
        }
        // For example, if creatingState is set to true after a click, the next composition shows
        // the first string. Setting it back to false restores the second.
        TextKt.Text__4IGK_g_2(((Boolean) this.creatingState.getValue()).booleanValue() ? "\u521b\u5efa\u4e2d..." : "\u521b\u5efa", null, ThemeColors.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
