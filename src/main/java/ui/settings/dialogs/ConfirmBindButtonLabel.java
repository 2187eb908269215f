/*
 * Emits the bold "确认绑定" label in a fixed color built with ColorKt.Color from a literal ARGB value,
 * used as button content in the settings dialogs. It reads no state, so one shared INSTANCE serves
 * every call; SettingsDialogSingletons exposes it as bindConfirmLabel under key 564873633, the
 * same key passed to traceEventStart here.
 */
package ui.settings.dialogs;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ConfirmBindButtonLabel implements Function3 {
    /**
     * Stateless, so a single instance is reused by every composition.
     */
    public static final ConfirmBindButtonLabel INSTANCE = new ConfirmBindButtonLabel();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        invoke((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope $this$TextButton, Composer $composer, int $changed) {
        // When the masked flags equal 16 and skipping is allowed, the earlier text is kept and
        // nothing is emitted.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(564873633, $changed, -1, "com.prisanex.rn.ui.screens.settings.ComposableSingletons$SettingsDialogsKt.lambda-5.<anonymous> (SettingsDialogs.kt:227)");
        }
        // Unlike the cancel labels, this one sets both a color and the bold font weight, so its
        // flag and default-mask arguments differ from theirs.
        TextKt.Text__4IGK_g_2("确认绑定", null, ColorKt.Color(4278698336L), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196998, 0, 131034);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
