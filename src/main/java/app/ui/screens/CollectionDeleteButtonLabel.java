/*
 * Renders the label of the delete confirm button, choosing between two texts from a shared
 * MutableState holding a Boolean. CollectionDeleteFolderButton creates it with the same state that
 * disables its button, so the label and the enabled flag switch together. The boxed invoke unpacks
 * the row scope, composer and change flags and calls the typed invoke.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.ui.theme.ThemeColors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of the delete button. It reads isDeleting on every composition, so writing that state
 * recomposes this label and switches between the in-progress text and the plain text.
 */
public final class CollectionDeleteButtonLabel implements Function3 {
    /**
     * Must hold a Boolean, because the unchecked cast in the text choice throws ClassCastException
     * for any other value or for null.
     */
    public final MutableState isDeleting;

    public CollectionDeleteButtonLabel(MutableState isDeleting) {
        this.isDeleting = isDeleting;
    }

    @Override
    public final Object invoke(Object o, Object composer, Object obj1) {
        invoke((RowScope) o, (Composer) composer, ((Number) obj1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        // Throws before anything is drawn if the row scope is null, so callers must pass the
        // receiver scope.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skips only when the changed bits report nothing new and the composer allows skipping.
        // Otherwise the text is composed again.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            // This trace key is the same key CollectionDeleteFolderButton passes to
            // rememberComposableLambda for this label.
            ComposerKt.traceEventStart(
                    -1633646263,
                    changed,
                    -1,
                    "com.prisanex.rn.ui.screens.CollectionScreen.<anonymous>.<anonymous> (CollectionScreen.kt:195)"
            );
        }

        // Example: when isDeleting is true this shows the in-progress text, and when it is false
        // it shows the plain text. The color is ThemeColors.buttonTextColor rather than the
        // default the fixed labels use.
        TextKt.Text__4IGK_g(
                ((Boolean) isDeleting.getValue()).booleanValue() ? "删除中..." : "删除",
                null,
                ThemeColors.buttonTextColor,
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
                composer,
                384,
                0,
                131066
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
