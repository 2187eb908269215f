/*
 * Emits no UI: invoke only runs the skip check and the optional trace calls.
 * FolderCollectionDialogLambdas wraps the single instance as emptyLambda under the matching key
 * -770805.
 */
package app.paywall;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class EmptyComposableLambda implements Function2 {
    public static final EmptyComposableLambda instance = new EmptyComposableLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Even with nothing to draw, the skip branch calls skipToGroupEnd, so the composer's
        // current group is still closed properly.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are each guarded by the same check, so nothing is recorded unless
        // tracing is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-770805, changed, -1, "com.prisanex.rn.ui.components.ComposableSingletons$FolderCollectionDialogKt.lambda-1.<anonymous> (FolderCollectionDialog.kt:87)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
