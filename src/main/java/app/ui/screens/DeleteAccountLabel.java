/*
 * Provides the fixed label for an outlined button as one shared stateless instance. It draws a
 * constant string in bold, with a fixed color built from a literal ARGB value. The generic invoke
 * only casts its arguments and forwards them to the typed invoke.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountLabel implements Function3 {
    /**
     * Holds no fields, so every caller gets the same lambda and no per-use allocation.
     */
    public static final DeleteAccountLabel instance = new DeleteAccountLabel();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope $this$OutlinedButton, Composer composer, int changed) {
        // Only a null check on the OutlinedButton receiver; the scope plays no other part in this
        // method.
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // If no argument changed and the composer is skipping, the label stays and is not drawn
        // again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-741410159, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$AccountSettingsScreenKt.lambda-3.<anonymous> (AccountSettingsScreen.kt:354)");
        }
        // The same literal color value tints SearchClearIcon's close icon.
        long color = ColorKt.Color(4288256409L);
        // Bold weight and the color above are the only styles set; the size stays zero, like the
        // other labels.
        FontWeight bold = FontWeight.Companion.getBold();
        TextKt.Text__4IGK_g_2("\u6ce8\u9500\u8d26\u53f7", null, color, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
