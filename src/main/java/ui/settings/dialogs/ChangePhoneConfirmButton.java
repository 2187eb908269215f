/*
 * Draws the confirm action of the change-phone dialog: a TextButton whose click handler is a
 * remembered DialogActionTask built from onConfirm and the phone, error, code and loading holders.
 * Its content is a ChangePhoneButtonText bound to the same loading holder, and the button is
 * disabled while loading is true. The holders are owned by the dialog that constructs this class;
 * this class only forwards them and reads loading to decide whether the button is enabled.
 */
package ui.settings.dialogs;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.paywall.DialogActionTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChangePhoneConfirmButton implements Function2 {
    /**
     * Passed into the handler and compared with composer.changed, making it the only input whose
     * replacement forces a new handler.
     */
    public final Function2 $onConfirm;
    public final MutableState<String> $phone$delegate;
    public final MutableState<String> $errorMessage$delegate;
    public final MutableState<String> $code$delegate;
    /**
     * Read here for the enabled state and also handed to the label and the handler, so all three
     * observe one flag.
     */
    public final MutableState<Boolean> $loading$delegate;

    public ChangePhoneConfirmButton(Function2 onConfirm, MutableState<String> phone, MutableState<String> errorMessage, MutableState<String> code, MutableState<Boolean> loading) {
        this.$onConfirm = onConfirm;
        this.$phone$delegate = phone;
        this.$errorMessage$delegate = errorMessage;
        this.$code$delegate = code;
        this.$loading$delegate = loading;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Early exit when the low two flag bits equal 2 and the composer can skip, keeping the
        // earlier button.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-832647390, changed, -1, "com.prisanex.rn.ui.screens.settings.ChangePhoneDialog.<anonymous> (SettingsDialogs.kt:122)");
        }
        // The replace group scopes the remember slot so the read and the updateRememberedValue
        // write below refer to the same slot every time.
        composer.startReplaceGroup(32171658);
        // The click handler is remembered and only rebuilt when onConfirm changes.
        boolean onConfirmChanged = composer.changed(this.$onConfirm);
        Function2 onConfirm = this.$onConfirm;
        MutableState<String> phone = this.$phone$delegate;
        MutableState<String> errorMessage = this.$errorMessage$delegate;
        MutableState<String> code = this.$code$delegate;
        MutableState<Boolean> loading = this.$loading$delegate;
        Object rememberedValue = composer.rememberedValue();
        // Build the handler on first composition or when onConfirm changes. It captures the phone,
        // error, code and loading holders rather than their current values, so typing needs no
        // rebuild.
        if (onConfirmChanged || rememberedValue == Composer.Companion.getEmpty()) {
            // The constant 4 is passed through as the last constructor argument along with the
            // callback and holders.
            rememberedValue = new DialogActionTask(onConfirm, phone, errorMessage, code, loading, 4);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onClick = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // Read during composition so that a loading change recomposes this lambda, e.g. loading
        // true yields enabled false.
        boolean isLoading = this.$loading$delegate.getValue();
        // Key -1677081185 matches the trace key inside ChangePhoneButtonText; the tracked
        // remembered lambda keeps one instance across recompositions while using the current
        // loading holder.
        ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1677081185, true, new ChangePhoneButtonText(this.$loading$delegate), composer, 54);
        ButtonKt.TextButton(onClick, null, !isLoading, null, null, null, null, null, null, (Function3) label, composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
