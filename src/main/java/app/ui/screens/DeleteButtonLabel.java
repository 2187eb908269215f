/*
 * Renders a delete button label that follows a shared boolean state: "删除中..." ("deleting...")
 * while the state is true, and "删除" ("delete") otherwise. The state holder is captured at
 * construction and read during composition.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.ui.theme.ThemeColors;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteButtonLabel implements Function3 {
    /**
     * This must hold a Boolean. Any other value type fails the cast in invoke, and null fails when
     * it is unboxed.
     */
    public final MutableState $deletingState;

    public DeleteButtonLabel(MutableState deletingState) {
        this.$deletingState = deletingState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Drawing is skipped when bit 0 is clear, bit 4 is set and the composer is skipping.
        // Changed 16 may skip; 17 always redraws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-179014613, changed, -1, "com.prisanex.rn.ui.screens.AccountLoggedInContent.<anonymous>.<anonymous> (AccountScreen.kt:354)");
        }
        MutableState mutableState = this.$deletingState;
        // The state is read during composition, so a change in its value redraws the label. For
        // example, true shows the in-progress text and false shows the plain delete text.
        TextKt.Text__4IGK_g_2(((Boolean) mutableState.getValue()).booleanValue() ? "删除中..." : "删除", null, ThemeColors.buttonTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
