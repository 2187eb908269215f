/*
 * Composable lambda with no receiver that draws one fixed title text in bold. Its Function2 invoke
 * unboxes the change flags and calls the typed invoke. That method returns early when the flags
 * show no new input and the composer may skip. Otherwise it emits the Text, with trace events
 * started and ended under the same check.
 */
package ui.settings.dialogs;

import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangePhoneTitle implements Function2 {
    /**
     * Holds no state, so one instance serves every call.
     */
    public static final ChangePhoneTitle INSTANCE = new ChangePhoneTitle();

    public ChangePhoneTitle() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-693351642, changed, -1, "com.prisanex.rn.ui.screens.settings.ComposableSingletons$SettingsDialogsKt.lambda-2.<anonymous> (SettingsDialogs.kt:45)");
        }
        TextKt.Text__4IGK_g_2("更换手机号", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
