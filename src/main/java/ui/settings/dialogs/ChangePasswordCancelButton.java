/*
 * Draws the cancel action of the change-password dialog as a TextButton that calls the given
 * onCancel and shows the shared cancel label from SettingsDialogSingletons. The button is enabled
 * only while the loading holder, shared with the confirm button, is false, so the dialog cannot be
 * cancelled from here during a pending change. Loading is read on each composition, so a change to
 * it recomposes this button and updates its enabled state.
 */
package ui.settings.dialogs;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChangePasswordCancelButton implements Function2 {
    /**
     * Handed straight to TextButton as the click handler; unlike the confirm button's handler it
     * is not remembered or wrapped.
     */
    public final Function0 $onCancel;
    public final MutableState<Boolean> $loading$delegate;

    public ChangePasswordCancelButton(Function0 onCancel, MutableState<Boolean> loading) {
        this.$onCancel = onCancel;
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
        // Skip test for a lambda with no parameters of its own: when the low two flag bits equal 2
        // and the composer allows skipping, the existing button is kept as is.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-422993112, changed, -1, "com.prisanex.rn.ui.screens.settings.ChangePasswordDialog.<anonymous> (SettingsDialogs.kt:314)");
        }
        Function0 onCancel = this.$onCancel;
        boolean isLoading = this.$loading$delegate.getValue();
        // Static instance keyed -1027252187, so the label lambda is the same object on every
        // composition and adds no remember slot here.
        ComposableLambda label = SettingsDialogSingletons.changePasswordCancelLabel;
        // Enabled is the inverse of loading: while a change is in flight (loading true) the button
        // is disabled and onCancel cannot fire.
        ButtonKt.TextButton(onCancel, null, !isLoading, null, null, null, null, null, null, (Function3) label, composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
