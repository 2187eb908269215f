package app.paywall;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.navigation.screens.FlagSetterLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Slot that draws the cancel TextButton only while submitting is false.
 */
public final class CancelButtonSlot implements Function2 {
    public final MutableState submitting;
    public final MutableState showCreateDialog;

    public CancelButtonSlot(MutableState submitting, MutableState showCreateDialog) {
        this.submitting = submitting;
        this.showCreateDialog = showCreateDialog;
    }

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
            ComposerKt.traceEventStart(206055268, changed, -1, "com.prisanex.rn.ui.components.FolderCollectionDialog.<anonymous> (FolderCollectionDialog.kt:132)");
        }
        // When submitting is true, nothing is emitted, and the remembered click handler is left
        // out of the slot table.
        if (!((Boolean) this.submitting.getValue()).booleanValue()) {
            composer.startReplaceGroup(-2139031162);
            Object rememberedValue = composer.rememberedValue();
            // Remembered without keys, so the handler keeps the showCreateDialog state it was first built
            // with. A different state passed later is ignored.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FlagSetterLambda(this.showCreateDialog, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The label comes from the shared promptCancelLabel, so no per-composition lambda is
            // made.
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) FolderCollectionDialogLambdas.promptCancelLabel, composer, 805306374, 510);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
