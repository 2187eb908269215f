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

/**
 * Confirm button of the change-phone dialog. It is disabled while loading is true, so only one
 * change request can run at a time.
 */
public final class ChangePhoneConfirmButton implements Function2 {
    public final Function2 $onConfirm;
    public final MutableState<String> $phone$delegate;
    public final MutableState<String> $code$delegate;
    public final MutableState<String> $password$delegate;
    public final MutableState<Boolean> $loading$delegate;

    public ChangePhoneConfirmButton(Function2 function2, MutableState<String> mutableState, MutableState<String> mutableState2, MutableState<String> mutableState3, MutableState<Boolean> mutableState4) {
        this.$onConfirm = function2;
        this.$phone$delegate = mutableState;
        this.$code$delegate = mutableState2;
        this.$password$delegate = mutableState3;
        this.$loading$delegate = mutableState4;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-832647390, i, -1, "com.prisanex.rn.ui.screens.settings.ChangePhoneDialog.<anonymous> (SettingsDialogs.kt:122)");
        }
        // The replace group keeps the remembered click handler in a stable slot across
        // recompositions.
        composer.startReplaceGroup(32171658);
        // The click handler is remembered and only rebuilt when onConfirm changes.
        boolean changed = composer.changed(this.$onConfirm);
        Function2 function2 = this.$onConfirm;
        MutableState<String> mutableState = this.$phone$delegate;
        MutableState<String> mutableState2 = this.$code$delegate;
        MutableState<String> mutableState3 = this.$password$delegate;
        MutableState<Boolean> mutableState4 = this.$loading$delegate;
        Object objRememberedValue = composer.rememberedValue();
        // Build the handler on first composition or when onConfirm changes. It captures the phone,
        // code, password and loading holders rather than their current values, so typing needs no
        // rebuild.
        if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new DialogActionTask(function2, mutableState, mutableState2, mutableState3, mutableState4, 4);
            composer.updateRememberedValue(objRememberedValue);
        }
        // The remembered value is always the DialogActionTask built above, so this cast holds.
        Function0 obj = (Function0) objRememberedValue;
        composer.endReplaceGroup();
        boolean z = this.$loading$delegate.getValue();
        // Remembered under the label's own trace key, so it is reused across recompositions.
        ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1677081185, true, new ChangePhoneButtonText(this.$loading$delegate), composer, 54);
        // enabled is the inverse of loading, which blocks repeat clicks during a request.
        ButtonKt.TextButton(obj, null, !z, null, null, null, null, null, null, (Function3) composableLambdaRememberComposableLambda, composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
