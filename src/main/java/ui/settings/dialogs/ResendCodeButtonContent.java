/*
 * An OutlinedButton's content lambda for sending a verification code in the phone-change dialog.
 * Its label comes from two states shared with the dialog, a sending flag and a countdown in
 * seconds. Compose calls the generic invoke, which unboxes its arguments and runs the typed
 * composable overload.
 */
package ui.settings.dialogs;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Label of the send-code button: 发送中 while sending, the seconds left while counting down, 发送验证码 otherwise. */
public final class ResendCodeButtonContent implements Function3 {
    /**
     * This holds the seconds left before another code can be requested, and any value of zero or
     * below counts as idle. Because it is read during composition, each tick recomposes the label.
     */
    public final MutableState<Integer> $countdown$delegate;
    public final MutableState<Boolean> $isSending$delegate;

    public ResendCodeButtonContent(MutableState<Boolean> $isSending$delegate, MutableState<Integer> $countdown$delegate) {
        this.$isSending$delegate = $isSending$delegate;
        this.$countdown$delegate = $countdown$delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Returns Unit because Function3 must return a value, and only the typed overload does the
        // work.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // When the flags show nothing to redo and the composer may skip, the last label stays on
        // screen.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(446877171, changed, -1, "com.prisanex.rn.ui.screens.settings.ChangePhoneDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsDialogs.kt:105)");
        }
        // The sending flag wins over the countdown. With sending false and a countdown of 30 the
        // label reads 30s, and with 0 or -1 it reads 发送验证码. The label is drawn at 12 sp.
        TextKt.Text__4IGK_g_2(((Boolean) this.$isSending$delegate.getValue()).booleanValue() ? "发送中" : ((Number) this.$countdown$delegate.getValue()).intValue() <= 0 ? "发送验证码" : ((Number) this.$countdown$delegate.getValue()).intValue() + "s", null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
