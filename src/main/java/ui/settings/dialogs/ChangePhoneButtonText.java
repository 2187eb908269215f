/*
 * Renders the text inside the change-phone confirm button: "换绑中..." while the shared loading flag
 * is true, otherwise "确认换绑", in the theme's button text color. ChangePhoneConfirmButton creates it
 * with its own loading holder and wraps it with rememberComposableLambda under key -1677081185,
 * the same key this body passes to traceEventStart.
 */
package ui.settings.dialogs;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ChangePhoneButtonText implements Function3 {
    /**
     * Shared with the confirm button, so the label text and the button's enabled state switch
     * together.
     */
    public final MutableState<Boolean> $loading$delegate;

    public ChangePhoneButtonText(MutableState<Boolean> loading) {
        this.$loading$delegate = loading;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // Skips emission when the masked flags equal 16 and the composer allows skipping; the
        // RowScope receiver is not used.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1677081185, changed, -1, "com.prisanex.rn.ui.screens.settings.ChangePhoneDialog.<anonymous>.<anonymous> (SettingsDialogs.kt:134)");
        }
        // Calling getValue here during composition is what makes a loading change recompose this
        // label.
        TextKt.Text__4IGK_g_2(this.$loading$delegate.getValue() ? "换绑中..." : "确认换绑", null, ThemeColors.buttonTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
