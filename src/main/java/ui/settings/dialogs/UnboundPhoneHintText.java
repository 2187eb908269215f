/*
 * Emits a warning text for the unbound-phone case: with no phone number bound, unbinding WeChat
 * leaves no way to log in, so a phone should be bound first. The text is 12sp in a fixed color
 * from a literal ARGB value, with 12dp padding on every side. It reads no state, so one INSTANCE
 * is exposed by SettingsDialogSingletons as unboundPhoneHint under key 2085229708, which is also
 * the trace key used here.
 */
package ui.settings.dialogs;

import app.compose.PaddingKt;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnboundPhoneHintText implements Function2 {
    /**
     * Stateless, so one instance is shared by every composition.
     */
    public static final UnboundPhoneHintText INSTANCE = new UnboundPhoneHintText();

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Being a Function2 with no receiver, it uses the two-bit skip test: flags masked with 3
        // equal to 2 plus skipping allowed keep the earlier text.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2085229708, $changed, -1, "com.prisanex.rn.ui.screens.settings.ComposableSingletons$SettingsDialogsKt.lambda-7.<anonymous> (SettingsDialogs.kt:180)");
        }
        long textColor = ColorKt.Color(4293284096L);
        long textSize = TextUnitKt.getSp(12);
        // padding_3ABfNKs applies one value to all four sides, giving the text 12dp of space
        // around it.
        Modifier padding = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12));
        String hint = "当前未绑定手机号，解绑微信后无法登录。请先绑定手机号。";
        TextKt.Text__4IGK_g_2(hint, padding, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3510, 0, 131056);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
