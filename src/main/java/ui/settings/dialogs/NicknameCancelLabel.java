/*
 * Composable content for a TextButton, run with a RowScope receiver, that shows one fixed text
 * label. It holds no state, so the single INSTANCE is shared. The Function3 invoke unboxes the
 * flags and calls the typed invoke, which checks the receiver, may skip, and emits one Text
 * between optional trace events.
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
import kotlin.jvm.internal.Intrinsics;

public final class NicknameCancelLabel implements Function3 {
    public static final NicknameCancelLabel INSTANCE = new NicknameCancelLabel();

    public NicknameCancelLabel() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The flags arrive boxed as a Number; intValue unboxes them for the typed overload.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // A null receiver throws here, before the skip test is reached.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skips re-emitting when the change bits show nothing new and the composer allows
        // skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1999566372, changed, -1, "com.prisanex.rn.ui.screens.settings.ComposableSingletons$SettingsDialogsKt.lambda-13.<anonymous> (SettingsDialogs.kt:369)");
        }
        TextKt.Text__4IGK_g_2("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
