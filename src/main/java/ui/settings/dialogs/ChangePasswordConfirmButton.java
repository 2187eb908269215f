/*
 * Draws the confirm action of the change-password dialog: a TextButton whose click handler is a
 * remembered SettingsActionLambda built from onConfirm and the current-password, error,
 * new-password, confirm-password and loading holders. Its content is a ChangePasswordButtonText
 * bound to the same loading holder, and the button is disabled while loading is true. The handler
 * receives the state holders themselves rather than snapshots of their strings, so editing the
 * fields does not require building a new handler.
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
import app.navigation.screens.SettingsActionLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChangePasswordConfirmButton implements Function2 {
    /**
     * Used both as an argument to the handler and as the only key compared when deciding whether
     * to rebuild it.
     */
    public final Function2 $onConfirm;
    /**
     * These holders are owned by the dialog that constructs this class; this class only passes
     * them on and reads loading.
     */
    public final MutableState<String> $currentPassword$delegate;
    public final MutableState<String> $errorMessage$delegate;
    public final MutableState<String> $newPassword$delegate;
    public final MutableState<String> $confirmPassword$delegate;
    public final MutableState<Boolean> $loading$delegate;

    public ChangePasswordConfirmButton(Function2 onConfirm, MutableState<String> currentPassword, MutableState<String> errorMessage, MutableState<String> newPassword, MutableState<String> confirmPassword, MutableState<Boolean> loading) {
        this.$onConfirm = onConfirm;
        this.$currentPassword$delegate = currentPassword;
        this.$errorMessage$delegate = errorMessage;
        this.$newPassword$delegate = newPassword;
        this.$confirmPassword$delegate = confirmPassword;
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
        // previously built button.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-786459610, changed, -1, "com.prisanex.rn.ui.screens.settings.ChangePasswordDialog.<anonymous> (SettingsDialogs.kt:298)");
        }
        // The replace group wraps the remember slot so the rememberedValue read and the
        // updateRememberedValue write below address the same slot on each pass.
        composer.startReplaceGroup(1434486260);
        // The click handler is remembered and only rebuilt when onConfirm changes.
        boolean onConfirmChanged = composer.changed(this.$onConfirm);
        Function2 onConfirm = this.$onConfirm;
        MutableState<String> currentPassword = this.$currentPassword$delegate;
        MutableState<String> errorMessage = this.$errorMessage$delegate;
        MutableState<String> newPassword = this.$newPassword$delegate;
        MutableState<String> confirmPassword = this.$confirmPassword$delegate;
        MutableState<Boolean> loading = this.$loading$delegate;
        Object rememberedValue = composer.rememberedValue();
        // The Empty sentinel marks the first composition, when no handler has been stored yet;
        // after that a handler is reused until onConfirm differs from the last call.
        if (onConfirmChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new SettingsActionLambda(onConfirm, currentPassword, errorMessage, newPassword, confirmPassword, loading);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onClick = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // Read during composition so that flipping loading recomposes this lambda and toggles
        // enabled, e.g. loading true gives a disabled button.
        boolean isLoading = this.$loading$delegate.getValue();
        // Key -1390718685 matches the trace key inside ChangePasswordButtonText; the tracked
        // remembered lambda keeps one instance across recompositions while picking up the current
        // loading holder.
        ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1390718685, true, new ChangePasswordButtonText(this.$loading$delegate), composer, 54);
        ButtonKt.TextButton(onClick, null, !isLoading, null, null, null, null, null, null, (Function3) label, composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
