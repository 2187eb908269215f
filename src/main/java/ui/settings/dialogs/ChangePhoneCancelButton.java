/*
 * Draws the cancel action of the change-phone dialog as a TextButton that calls the given onCancel
 * and shows the shared changePhoneCancelLabel from SettingsDialogSingletons. The button is enabled
 * only while the loading holder shared with the confirm button is false, so an in-flight rebind
 * cannot be cancelled from here. Loading is read on each composition, so changing it recomposes
 * the button and updates its enabled state.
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

public final class ChangePhoneCancelButton implements Function2 {
    /**
     * Passed unchanged as the click handler; it is not remembered, so a new instance from the
     * caller takes effect on the next composition.
     */
    public final Function0 $onCancel;
    public final MutableState<Boolean> $loading$delegate;

    public ChangePhoneCancelButton(Function0 onCancel, MutableState<Boolean> loading) {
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
        // No-parameter skip test: with the low two flag bits equal to 2 and skipping allowed, the
        // existing button is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-762999516, changed, -1, "com.prisanex.rn.ui.screens.settings.ChangePhoneDialog.<anonymous> (SettingsDialogs.kt:137)");
        }
        Function0 onCancel = this.$onCancel;
        boolean isLoading = this.$loading$delegate.getValue();
        // Static lambda keyed -1607433311 in SettingsDialogSingletons, reused rather than
        // recreated on each composition.
        ComposableLambda label = SettingsDialogSingletons.changePhoneCancelLabel;
        // Enabled is the inverse of loading: loading true disables the button so onCancel cannot
        // be called.
        ButtonKt.TextButton(onCancel, null, !isLoading, null, null, null, null, null, null, (Function3) label, composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
