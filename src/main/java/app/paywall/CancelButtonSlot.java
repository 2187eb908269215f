package app.paywall;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.navigation.screens.FlagSetterLambda;

import c5.a_2;
import c5.e_2;

import o4.g0;

/**
 * Slot that draws the cancel TextButton only while showCancel is false.
 */
public final class CancelButtonSlot implements e_2 {
    public final MutableState showCancel;
    public final MutableState dismissed;

    public CancelButtonSlot(MutableState showCancel, MutableState dismissed) {
        this.showCancel = showCancel;
        this.dismissed = dismissed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return g0.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(206055268, i, -1, "com.prisanex.rn.ui.components.FolderCollectionDialog.<anonymous> (FolderCollectionDialog.kt:132)");
        }
        // When showCancel is true, nothing is emitted, and the remembered click handler is left
        // out of the slot table.
        if (!((Boolean) this.showCancel.getValue()).booleanValue()) {
            composer.startReplaceGroup(-2139031162);
            Object rememberedValue = composer.rememberedValue();
            // Remembered without keys, so the handler keeps the dismissed state it was first built
            // with. A different state passed later is ignored.
            if (rememberedValue == Composer.Companion_2.getEmpty()) {
                rememberedValue = new FlagSetterLambda(this.dismissed, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            a_2 onClick = (a_2) rememberedValue;
            composer.endReplaceGroup();
            // The label comes from the shared promptCancelLabel, so no per-composition lambda is
            // made.
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, FolderCollectionDialogLambdas.promptCancelLabel, composer, 805306374, 510);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
