package ui.settings.dialogs;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.navigation.screens.SettingsActionLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Confirm button of the change-password dialog. It is disabled while loading is true, so a second
 * submit cannot start while one is in progress.
 */
public final class ChangePasswordConfirmButton implements Function2 {
    public final Function2 $onConfirm;
    public final MutableState<String> $password$delegate;
    public final MutableState<String> $oldPassword$delegate;
    public final MutableState<String> $newPassword$delegate;
    public final MutableState<String> $confirmPassword$delegate;
    public final MutableState<Boolean> $loading$delegate;

    public ChangePasswordConfirmButton(Function2 function2, MutableState<String> mutableState, MutableState<String> mutableState2, MutableState<String> mutableState3, MutableState<String> mutableState4, MutableState<Boolean> mutableState5) {
        this.$onConfirm = function2;
        this.$password$delegate = mutableState;
        this.$oldPassword$delegate = mutableState2;
        this.$newPassword$delegate = mutableState3;
        this.$confirmPassword$delegate = mutableState4;
        this.$loading$delegate = mutableState5;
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
            ComposerKt.traceEventStart(-786459610, i, -1, "com.prisanex.rn.ui.screens.settings.ChangePasswordDialog.<anonymous> (SettingsDialogs.kt:298)");
        }
        // The replace group keeps the remembered click handler in a stable slot across
        // recompositions.
        composer.startReplaceGroup(1434486260);
        // The click handler is remembered and only rebuilt when onConfirm changes.
        boolean changed = composer.changed(this.$onConfirm);
        Function2 function2 = this.$onConfirm;
        MutableState<String> mutableState = this.$password$delegate;
        MutableState<String> mutableState2 = this.$oldPassword$delegate;
        MutableState<String> mutableState3 = this.$newPassword$delegate;
        MutableState<String> mutableState4 = this.$confirmPassword$delegate;
        MutableState<Boolean> mutableState5 = this.$loading$delegate;
        Object objRememberedValue = composer.rememberedValue();
        // Build the handler on first composition, when the slot is still empty, or when onConfirm
        // changes. It captures the state holders rather than their current text, so later edits to
        // the fields need no rebuild.
        if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new SettingsActionLambda(function2, mutableState, mutableState2, mutableState3, mutableState4, mutableState5);
            composer.updateRememberedValue(objRememberedValue);
        }
        // The remembered value is always a SettingsActionLambda, so this cast holds.
        Function0 obj = (Function0) objRememberedValue;
        composer.endReplaceGroup();
        boolean z = this.$loading$delegate.getValue();
        // Remembered under the same key as the label's trace key, so the label lambda survives
        // recomposition; it is given the shared loading state.
        ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1390718685, true, new ChangePasswordButtonText(this.$loading$delegate), composer, 54);
        // enabled is the inverse of loading, which blocks repeat clicks during a request.
        ButtonKt.TextButton(obj, null, !z, null, null, null, null, null, null, (Function3) composableLambdaRememberComposableLambda, composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
