/*
 * A composable lambda for a dialog's dismiss slot. It captures one click callback and emits a
 * TextButton whose content is the shared dismissButtonContent lambda. The boxed invoke unboxes the
 * composer and flags and calls the typed one, which either skips to the group end or draws the
 * button inside optional trace events.
 */
package app.paywall;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Dialog button content: a TextButton that calls onDismiss when clicked.
 */
public final class DismissButtonSlot implements Function2 {
    /**
     * Passed straight to TextButton as its onClick, so it runs on each tap. It is fixed for the
     * life of this instance.
     */
    public final Function0 onDismiss;

    public DismissButtonSlot(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags arrive boxed as a Number and are unboxed with intValue.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two flag bits equal 2 and the composer allows skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-612039863, changed, -1, "com.prisanex.rn.ui.components.FolderCollectionDialog.<anonymous> (FolderCollectionDialog.kt:88)");
            }
            // The label comes from the shared static dismissButtonContent lambda, so it is not
            // rebuilt per instance.
            ButtonKt.TextButton(this.onDismiss, null, false, null, null, null, null, null, null, (Function3) FolderCollectionDialogLambdas.dismissButtonContent, composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
