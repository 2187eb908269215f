/*
 * Draws the fixed logout label inside an outlined button's row. The generic Function3 entry
 * unboxes its arguments and hands them to the composable invoke, which emits one bold text in the
 * accent color or keeps the previous output when skipping is allowed.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.ui.theme.ThemeColors;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label content for the logout outlined button, shared as one stateless instance.
 */
public final class LogoutButtonLabel implements Function3 {
    public static final LogoutButtonLabel INSTANCE = new LogoutButtonLabel();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number carrying the call flags, or the cast throws.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int i) {
        // A null row scope throws here, before any composition work starts.
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // Flags equal to 16 under mask 17, together with an allowing composer, keep the last
        // output and emit no text.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end trace calls sit under the same check, so each started event is also
        // ended.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(624375144, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$AccountSettingsScreenKt.lambda-2.<anonymous> (AccountSettingsScreen.kt:340)");
        }
        // The color and bold weight are passed directly, so the button's own content color does
        // not tint this text.
        TextKt.Text__4IGK_g_2("退出登录", null, ThemeColors.accentColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
