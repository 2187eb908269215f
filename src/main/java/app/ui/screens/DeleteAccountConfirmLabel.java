/*
 * Renders the text inside the confirm TextButton's row, choosing between two fixed strings from
 * the busy state on every run. Because busy is read during composition, a change to it recomposes
 * this label lambda, while the button's enabled flag is read separately by
 * DeleteAccountConfirmButtonContent.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.ui.theme.ThemeColors;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Button label that shows the in-progress wording while busy is true.
 */
public final class DeleteAccountConfirmLabel implements Function3 {
    /**
     * Holds the same MutableState the confirm button reads for its enabled flag; this class never
     * writes it.
     */
    public final MutableState $busy$delegate;

    public DeleteAccountConfirmLabel(MutableState busy) {
        this.$busy$delegate = busy;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The receiver arrives as the first argument and the change flags as a boxed Number.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        // A null receiver throws here, before the skip check runs.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skip rule for a lambda with a receiver. The body is skipped only when the flags report
        // no change and the composer allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1711483445, changed, -1, "com.prisanex.rn.ui.screens.AccountSettingsScreen.<anonymous>.<anonymous> (AccountSettingsScreen.kt:532)");
        }
        // Both texts use the danger colour. busy must hold a non-null Boolean, or unboxing fails.
        TextKt.Text__4IGK_g_2(((Boolean) this.$busy$delegate.getValue()).booleanValue() ? "注销中..." : "确认注销", null, ThemeColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
