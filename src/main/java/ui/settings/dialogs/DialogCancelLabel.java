/*
 * Emits the fixed "取消" text with default color and style, used as the content of a cancel button
 * in the settings dialogs. It reads no state, so one shared INSTANCE is enough;
 * SettingsDialogSingletons exposes it as dialogCancelLabel under key 1195443071, the same key
 * passed to traceEventStart here.
 */
package ui.settings.dialogs;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DialogCancelLabel implements Function3 {
    /**
     * No fields, so one instance serves all compositions.
     */
    public static final DialogCancelLabel INSTANCE = new DialogCancelLabel();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        invoke((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope $this$TextButton, Composer $composer, int $changed) {
        // Keeps the earlier text when the masked flags equal 16 and the composer can skip.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1195443071, $changed, -1, "com.prisanex.rn.ui.screens.settings.ComposableSingletons$SettingsDialogsKt.lambda-6.<anonymous> (SettingsDialogs.kt:236)");
        }
        TextKt.Text__4IGK_g_2("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
