/*
 * Composable lambda that draws the nickname dialog's cancel TextButton, with the shared cancel
 * label from SettingsDialogSingletons as its content. onCancel goes straight to onClick, so a tap
 * calls it with no check here; only the enabled flag, taken from isSaving, keeps it from firing.
 * The untyped invoke unboxes the flags and calls the typed one.
 */
package ui.settings.dialogs;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NicknameCancelButton implements Function2 {
    /**
     * Not remembered: the NicknameCancelButton wrapper in SettingsDialogParts builds a new
     * instance with the current onCancel on each run.
     */
    public final Function0 $onCancel;
    /**
     * Its value is read during composition, so a change to the flag re-runs this content and
     * updates enabled.
     */
    public final MutableState<Boolean> $isSaving$delegate;

    public NicknameCancelButton(Function0 onCancel, MutableState<Boolean> isSaving) {
        this.$onCancel = onCancel;
        this.$isSaving$delegate = isSaving;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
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
            ComposerKt.traceEventStart(-1591922503, changed, -1, "com.prisanex.rn.ui.screens.settings.NicknameEditDialog.<anonymous> (SettingsDialogs.kt:369)");
        }
        Function0 onCancel = this.$onCancel;
        MutableState<Boolean> isSaving = this.$isSaving$delegate;
        // Disabled while saving. The button content is a shared singleton, so no per-call lambda
        // is built.
        ButtonKt.TextButton(onCancel, null, !((Boolean) isSaving.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) SettingsDialogSingletons.nicknameCancelLabel, composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
