/*
 * Gives a TextButton a fixed text label through one shared stateless instance. The generic invoke
 * casts the row scope, composer and boxed flags, then calls the typed invoke, which draws that
 * constant string.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CancelButtonLabel implements Function3 {
    /**
     * With no captured state, this one instance can be passed wherever a RowScope content lambda
     * is needed.
     */
    public static final CancelButtonLabel instance = new CancelButtonLabel();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope $this$TextButton, Composer composer, int changed) {
        // The receiver scope is never used, yet a null one is still rejected here by a Kotlin null
        // check.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // This mask also covers the scope parameter; if nothing changed and the composer is
        // skipping, the label stays as it was.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2056311607, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$AccountSettingsScreenKt.lambda-4.<anonymous> (AccountSettingsScreen.kt:535)");
        }
        // Only the text is supplied; color and size are passed as zero and the style options as
        // null.
        TextKt.Text__4IGK_g_2("\u53d6\u6d88", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
