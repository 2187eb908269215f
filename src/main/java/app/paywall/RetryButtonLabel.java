/*
 * Emits one fixed Text inside a TextButton row. FolderCollectionDialogLambdas wraps the shared
 * instance as retryLabel under key -528973156, the same key traced here.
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

public final class RetryButtonLabel implements Function3 {
    /**
     * One stateless instance, initialised before the wrapper that reads it.
     */
    public static final RetryButtonLabel instance = new RetryButtonLabel();

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // Unboxes the changed flags from the untyped call and returns Unit.INSTANCE.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // Checks the receiver first, so a null scope fails before any composer work.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skips only for bit 16 set and bit 1 clear with a skipping composer. Changed 16 may skip,
        // and changed 17 draws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-528973156, changed, -1, "com.prisanex.rn.ui.components.ComposableSingletons$FolderCollectionDialogKt.lambda-4.<anonymous> (FolderCollectionDialog.kt:55)");
        }
        TextKt.Text__4IGK_g_2("\u91cd\u8bd5", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
