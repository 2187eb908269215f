/*
 * A TextButton's content lambda for the WeChat unbind confirmation. Its label follows an unbinding
 * flag that the dialog shares with it. Compose calls the generic invoke, which unboxes its
 * arguments and runs the typed composable overload.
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

/** Label of the WeChat unbind button: 解绑中... while unbinding, 确认解绑 otherwise. */
public final class WechatUnbindButtonContent implements Function3 {
    /**
     * Because this state is read during composition, setting it true or false recomposes this
     * label.
     */
    public final MutableState<Boolean> $isUnbinding$delegate;

    public WechatUnbindButtonContent(MutableState<Boolean> $isUnbinding$delegate) {
        this.$isUnbinding$delegate = $isUnbinding$delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Passes the change flags on as an int and returns Unit, as a Kotlin Function3 must.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // The content is skipped only when the change flags show no relevant change and the
        // composer is skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Tracing begins only while a trace is active, and the matching end below carries the
            // same guard so the calls stay paired.
            ComposerKt.traceEventStart(414884376, changed, -1, "com.prisanex.rn.ui.screens.settings.WechatBindDialog.<anonymous>.<anonymous> (SettingsDialogs.kt:224)");
        }
        // Example: while unbinding the label reads 解绑中..., otherwise it reads 确认解绑, in the theme's
        // button text color.
        TextKt.Text__4IGK_g_2(((Boolean) this.$isUnbinding$delegate.getValue()).booleanValue() ? "解绑中..." : "确认解绑", null, ThemeColors.buttonTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
