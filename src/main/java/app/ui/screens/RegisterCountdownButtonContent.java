/*
 * Bridges a Compose button content slot into plain Java. The three-argument `invoke` unboxes the
 * row scope, composer and change flags and forwards them to the typed `invoke`, which reads the
 * countdown state and draws one `Text` in the theme's `bodySmall` style. Because `$countdown` is
 * read during composition, this content is subscribed to it, so each countdown change redraws the
 * label. The trace calls run only while a Compose trace is active, and wrap the body in matching
 * start and end events.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Button content that shows either the remaining countdown or a fixed label.
 */
public final class RegisterCountdownButtonContent implements Function3 {
    public final MutableState<Integer> $countdown;

    public RegisterCountdownButtonContent(MutableState<Integer> state) {
        this.$countdown = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-`Number` third argument or a mismatched scope or composer throws a
        // `ClassCastException` here, before anything is drawn.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope Button, Composer composer, int i) {
        // A null scope fails fast with a named-parameter message instead of a later
        // `NullPointerException`.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skips only when bits 0 and 4 of the flags together equal 16 and the composer allows
        // skipping. Any other combination redraws the text.
        if ((i & 17) == 16 && composer.getSkipping()) {
            // A caller passing 0 as flags, as `ButtonPart` does, gets `(0 & 17) == 0`, so this
            // early return is not taken and the text is always redrawn.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key and the label only identify this group in trace output; they do not affect
            // what is drawn.
            ComposerKt.traceEventStart(-170941566, i, -1, "com.prisanex.rn.ui.screens.RegisterScreen.<anonymous>.<anonymous>.<anonymous> (RegisterScreen.kt:132)");
        }
        // A positive count renders as the number plus "s", so 45 gives "45s". Zero or a negative
        // count shows the fixed label. In the default mask 65534, bits 0 and 16 are clear, so only
        // the text and the bodySmall style are supplied.
        TextKt.Text__4IGK_g_2(this.$countdown.getValue().intValue() > 0 ? String.valueOf(this.$countdown.getValue().intValue()) + "s" : "\u83b7\u53d6\u9a8c\u8bc1\u7801", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), composer, 0, 0, 65534);
        if (ComposerKt.isTraceInProgress()) {
            // Guarded by the same check as the start call, so start and end events stay paired.
            ComposerKt.traceEventEnd();
        }
    }
}
