/*
 * A composable lambda object that draws one fixed Text with default styling. The generic invoke
 * unboxes the composer and the change flags and forwards them to the typed invoke. That method
 * skips when it can, and otherwise emits the Text, wrapped in trace events when tracing is on.
 */
package app.paywall;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.compose.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton: the title of the create-folder dialog ("新建文件夹"). It is wrapped once as
 * FolderCollectionDialogLambdas.createFolderTitle.
 */
public final class CreateFolderDialogTitle implements Function2 {
    public static final CreateFolderDialogTitle instance = new CreateFolderDialogTitle();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed are 2 and the composer is skipping; the
        // lambda reads no state, so a skip leaves its output unchanged.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1223308921, changed, -1, "com.prisanex.rn.ui.components.ComposableSingletons$FolderCollectionDialogKt.ConfirmButtonLabel");
        }
        TextKt.Text__4IGK_g_2("\u65b0\u5efa\u6587\u4ef6\u5939", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
