/*
 * Stateless row-scoped composable that draws the fixed text 取消 as button content. The generic
 * invoke unboxes its three arguments and forwards to the typed one. That method checks the scope,
 * skips when allowed and otherwise draws the text inside a trace span. The Text call's default
 * mask 131070 has bits 1 to 16 set and bit 0 clear, so only the text counts as supplied.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label "取消" of the delete dialog's cancel button (AccountDeleteCancelButton, through
 * AccountScreenComposables.secondaryButtonLabel). It captures nothing, so one shared instance serves every use.
 */
public final class AccountCancelLabel implements Function3 {

    public static final AccountCancelLabel INSTANCE = new AccountCancelLabel();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // A null or non-Number third argument throws at the unboxing cast.
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope $this$TextButton, Composer $composer, int $changed) {
        // A null RowScope throws here, before the composer is touched.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");

        // Because of the RowScope parameter, this skip test uses mask 17. The body is skipped only
        // when the composer allows it.
        if (($changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key and label only name this span for trace tools; the call runs only while
                // a trace is recording.
                ComposerKt.traceEventStart(
                        -1009668247,
                        $changed,
                        -1,
                        "com.prisanex.rn.ui.screens.ComposableSingletons$AccountScreenKt.lambda-11.<anonymous> (AccountScreen.kt:357)"
                );
            }

            // Every style argument is null or zero, so colour and style come from the surrounding
            // composition rather than from this call.
            TextKt.Text__4IGK_g_2(
                    "取消",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    6,
                    0,
                    131070
            );

            // Uses the same test as the start, so every started span is ended.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
