/*
 * A TextButton's content lambda that shows the nickname dialog's confirm label. The label switches
 * on a saving flag that the dialog shares with it. Compose calls the generic invoke, which unboxes
 * its arguments and runs the typed composable overload.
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
import kotlin.jvm.internal.Intrinsics;

/** Label of the nickname confirm button: 修改中... while saving, 确认 otherwise. */
public final class NicknameConfirmTextContent implements Function3 {
    /**
     * Reading this state during composition subscribes the lambda to it, so changing the flag in
     * the dialog recomposes the label.
     */
    public final MutableState<Boolean> $isSaving$delegate;

    public NicknameConfirmTextContent(MutableState<Boolean> $isSaving$delegate) {
        this.$isSaving$delegate = $isSaving$delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kotlin lambdas must return a value, so this returns Unit after passing the unboxed
        // change flags to the typed overload.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // When the flags report no relevant change and the composer allows skipping, the
        // previously emitted text is kept.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(136316830, changed, -1, "com.prisanex.rn.ui.screens.settings.NicknameEditDialog.<anonymous>.<anonymous> (SettingsDialogs.kt:366)");
        }
        // Example: while the flag is true the label reads 修改中..., and once it turns false the
        // label becomes 确认.
        TextKt.Text__4IGK_g_2(((Boolean) this.$isSaving$delegate.getValue()).booleanValue() ? "修改中..." : "确认", null, ThemeColors.buttonTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
