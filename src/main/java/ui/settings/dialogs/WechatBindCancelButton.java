/*
 * Draws the bind dialog's cancel button: a TextButton that calls onCancel and shows
 * SettingsDialogSingletons.dialogCancelLabel. The button is disabled while the isUnbinding state
 * it was built with holds true, so cancel cannot be pressed while an unbind is running.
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

public final class WechatBindCancelButton implements Function2 {
    public final Function0 $onCancel;
    public final MutableState<Boolean> $isUnbinding$delegate;

    public WechatBindCancelButton(Function0 onCancel, MutableState<Boolean> isUnbinding) {
        this.$onCancel = onCancel;
        this.$isUnbinding$delegate = isUnbinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This casts the generic arguments to a Composer and an Int and runs the typed invoke; any
        // other argument types throw ClassCastException.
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
            ComposerKt.traceEventStart(-1443507646, changed, -1, "com.prisanex.rn.ui.screens.settings.WechatBindDialog.<anonymous> (SettingsDialogs.kt:236)");
        }
        Function0 onCancel = this.$onCancel;
        MutableState<Boolean> isUnbinding = this.$isUnbinding$delegate;
        // Reading isUnbinding during composition subscribes this scope to it, so the button is
        // redrawn enabled again once the state returns to false.
        ButtonKt.TextButton(onCancel, null, !isUnbinding.getValue().booleanValue(), null, null, null, null, null, null, (Function3) SettingsDialogSingletons.dialogCancelLabel, composer, 805306368, 506);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
