/*
 * Emits one fixed Text inside a Button row. The single instance is wrapped as newFolderLabel under
 * key -2104183936, the same number its traceEventStart call uses.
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

public final class CreateFolderButtonLabel implements Function3 {
    /**
     * Stateless and shared, and it must exist before FolderCollectionDialogLambdas builds its
     * wrapper around it.
     */
    public static final CreateFolderButtonLabel instance = new CreateFolderButtonLabel();

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // Casts the three untyped arguments, unboxes the flags and returns Unit.INSTANCE.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // Throws at once if the Button receiver scope is null, naming that receiver in the
        // message.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Example: changed 16 masks to 16 and may skip when the composer is skipping. Changed 17
        // or 0 always draws the Text.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2104183936, changed, -1, "com.prisanex.rn.ui.components.ComposableSingletons$FolderCollectionDialogKt.lambda-5.<anonymous> (FolderCollectionDialog.kt:84)");
        }
        TextKt.Text__4IGK_g_2("\u65b0\u5efa\u6587\u4ef6\u5939", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
