/*
 * A composable lambda object that draws one fixed Text with default styling. The boxed invoke
 * forwards to the typed invoke, which skips when the flags and composer allow it and otherwise
 * emits the Text, with trace events around it while tracing runs.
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
 * Stateless singleton: the label of the folder-name field ("文件夹名称"). It is wrapped once as
 * FolderCollectionDialogLambdas.folderNameLabel.
 */
public final class FolderNameLabel implements Function2 {
    /**
     * The class holds no fields, so this one shared object serves every use.
     */
    public static final FolderNameLabel instance = new FolderNameLabel();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1518553054, changed, -1, "com.prisanex.rn.ui.components.ComposableSingletons$FolderCollectionDialogKt.PlaceholderLambda");
        }
        TextKt.Text__4IGK_g_2("\u6587\u4ef6\u5939\u540d\u79f0", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
