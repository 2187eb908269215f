package app.paywall;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import c5.f_2;

import o4.g0;
import o4.i_2;

/**
 * Stateless singleton label for a TextButton. It is wrapped once as
 * FolderCollectionDialogLambdas.cancelLabel.
 */
public final class DialogCancelLabel implements f_2 {
    public static final DialogCancelLabel instance = new DialogCancelLabel();

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return g0.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int i) {
        i_2.P(rowScope, "$this$TextButton");
        // The 17/16 mask covers the receiver and changed bits for this three-argument form. When
        // unchanged and skipping, nothing is emitted.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Must equal the key used for cancelLabel in FolderCollectionDialogLambdas.
            ComposerKt.traceEventStart(27276908, i, -1, "com.prisanex.rn.ui.components.ComposableSingletons$FolderCollectionDialogKt.lambda-2.<anonymous> (FolderCollectionDialog.kt:88)");
        }
        TextKt.Text__4IGK_g_2("\u53d6\u6d88", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
