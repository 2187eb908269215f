/*
 * Emits one fixed Text inside a TextButton row. The shared instance is wrapped as
 * promptCancelLabel under key 722819340, which matches its trace key.
 */
package app.paywall;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PromptCancelLabel implements Function3 {
    /**
     * Stateless and created once, before FolderCollectionDialogLambdas builds its wrapper.
     */
    public static final PromptCancelLabel instance = new PromptCancelLabel();

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // Casts the arguments to their real types, delegates, and returns Unit.INSTANCE.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // A null TextButton receiver throws here and names that receiver.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Example: changed 16 masks to 16 and may skip. Changed 17 or 1 masks to a different value
        // and always draws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(722819340, changed, -1, "com.prisanex.rn.ui.components.ComposableSingletons$FolderCollectionDialogKt.lambda-7.<anonymous> (FolderCollectionDialog.kt:132)");
        }
        TextKt.Text__4IGK_g_2("\u53d6\u6d88", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
