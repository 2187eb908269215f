/*
 * Supplies the label "重新加载" ("reload") as the content of a button row, through the shared
 * INSTANCE. The generic invoke casts its arguments to row scope, composer and flags; the typed
 * invoke either skips or emits one Text.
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

public final class ReloadLabel implements Function3 {
    public static final ReloadLabel INSTANCE = new ReloadLabel();

    public ReloadLabel() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        // A null scope throws here before any composition work.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // 17 keeps bits 0 and 4; only 16 on a skipping composer leaves the previous label in
        // place.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-487680570, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$HomeScreenKt.lambda-4.<anonymous> (HomeScreen.kt:455)");
        }
        // Unlike the other text slots, no colour or typography is given here, only the label and
        // composer.
        TextKt.Text__4IGK_g_2("重新加载", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
