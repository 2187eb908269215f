/*
 * Composable content for a TextButton, run with a RowScope receiver, that shows one fixed text
 * label. The Function3 invoke unboxes the change flags and hands the call to the typed invoke.
 * That method checks the receiver, returns early when the composer may skip, and otherwise emits a
 * single Text between optional trace events.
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

public final class ChangePhoneCancelLabel implements Function3 {
    /**
     * Has no state, so one shared instance serves every use.
     */
    public static final ChangePhoneCancelLabel INSTANCE = new ChangePhoneCancelLabel();

    public ChangePhoneCancelLabel() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unit is returned because Function3 needs an Object result and the typed overload returns
        // nothing.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // The receiver is checked before the skip test, so a null RowScope throws even on a run
        // that would be skipped.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skips re-emitting when the change bits show nothing new and the composer allows
        // skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart and traceEventEnd are both gated on the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1607433311, changed, -1, "com.prisanex.rn.ui.screens.settings.ComposableSingletons$SettingsDialogsKt.lambda-1.<anonymous> (SettingsDialogs.kt:137)");
        }
        TextKt.Text__4IGK_g_2("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
