/*
 * Draws the bold 15 sp text ¥1 下载这张 (¥1, download this one) inside a button row, and
 * ComposableSingletons wraps INSTANCE as singleDownloadLabel. The untyped invoke unboxes its
 * arguments and forwards them to the typed invoke, which either skips or emits the text between
 * optional trace markers.
 */
package app.paywall;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SingleDownloadLabel implements Function3 {
    public static final SingleDownloadLabel INSTANCE = new SingleDownloadLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope button, Composer composer, int changed) {
        // The receiver row must be non-null, so a null one throws before the skip check.
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // When these bits match and skipping is allowed, the previous label is kept.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(939243151, changed, -1, "com.prisanex.rn.ui.components.ComposableSingletons$PayWallDialogKt.lambda-2.<anonymous> (PayWallDialog.kt:139)");
        }
        // This call uses the same arguments as the other two price labels apart from the text, so
        // the three plan buttons differ only in wording.
        TextKt.Text__4IGK_g_2("¥1 下载这张", null, 0L, TextUnitKt.getSp(15), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
