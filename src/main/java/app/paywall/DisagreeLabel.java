/*
 * Draws the bold text 不同意 (disagree) as the content of an outlined button row, and
 * PrivacyDialogLambdas wraps INSTANCE as disagreeLabel. The untyped invoke unboxes the composer
 * and the change bits and forwards them to the typed invoke, which either skips or emits the text
 * between optional trace markers.
 */
package app.paywall;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DisagreeLabel implements Function3 {
    public static final DisagreeLabel INSTANCE = new DisagreeLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope outlinedButton, Composer composer, int changed) {
        // The receiver row must be non-null, so a null one throws before anything is drawn.
        Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
        // When these bits match and the composer allows skipping, the earlier text is kept as it
        // is.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1561245180, changed, -1, "com.prisanex.rn.ui.components.ComposableSingletons$PrivacyDialogKt.lambda-1.<anonymous> (PrivacyDialog.kt:132)");
        }
        // AgreeLabel passes an explicit white, but this call gives no colour of its own.
        TextKt.Text__4IGK_g_2("不同意", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
