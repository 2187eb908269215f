/*
 * Draws the bold white button text 同意并继续 (agree and continue) inside a button row, and
 * PrivacyDialogLambdas wraps the single INSTANCE as agreeLabel. The untyped three-argument invoke
 * unboxes its arguments and forwards them to the typed invoke, which either skips or emits the
 * text between optional trace markers.
 */
package app.paywall;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.compose.Color;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AgreeLabel implements Function3 {
    public static final AgreeLabel INSTANCE = new AgreeLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number, so a null or any other type makes the cast throw
        // before anything is drawn.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // When these bits of changed match and the composer allows skipping, the text from the
        // previous pass is kept and nothing new is emitted.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2091986818, changed, -1, "com.prisanex.rn.ui.components.ComposableSingletons$PrivacyDialogKt.lambda-2.<anonymous> (PrivacyDialog.kt:140)");
        }
        // Only the text, the white colour and the bold weight are given here; every other argument
        // is left at zero or null.
        TextKt.Text__4IGK_g_2("同意并继续", null, Color.Companion.getWhite_0d7_KjU(), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
