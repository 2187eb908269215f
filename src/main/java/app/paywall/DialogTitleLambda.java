/*
 * A composable lambda object that draws a single fixed Text with default styling. The boxed invoke
 * turns its arguments into a Composer and an int and calls the typed invoke, which either skips to
 * the group end or draws the Text inside optional trace events.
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
 * Stateless singleton: the title of the folder chooser ("收藏到文件夹"). It is wrapped once as
 * FolderCollectionDialogLambdas.dialogTitleLambda.
 */
public final class DialogTitleLambda implements Function2 {
    public static final DialogTitleLambda instance = new DialogTitleLambda();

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
        // The start and end trace calls sit under the same isTraceInProgress check, so they stay
        // paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1186445261, changed, -1, "com.prisanex.rn.ui.components.ComposableSingletons$FolderCollectionDialogKt.DialogTitleLambda");
        }
        TextKt.Text__4IGK_g_2("\u6536\u85cf\u5230\u6587\u4ef6\u5939", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
