package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.theme.ThemeColors;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementAckButtonText implements Function3 {
    /**
     * One shared instance serves every use because the lambda captures nothing.
     */
    public static final AgreementAckButtonText INSTANCE = new AgreementAckButtonText();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The changed flags arrive boxed as a Number and are unwrapped to an int before
        // forwarding.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Drawing is skipped only when bit 0 of changed is clear, bit 4 is set and the composer
        // allows skipping. For example, changed 16 gives 16 & 17 = 16 and may skip, while 17 gives
        // 17 and always draws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Trace events are recorded only while a trace is active, and this start is always
            // paired with the end call below.
            ComposerKt.traceEventStart(-111125352, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$AgreementDialogKt.lambda-1.<anonymous> (AgreementDialog.kt:54)");
        }
        TextKt.Text__4IGK_g_2("我知道了", null, ThemeColors.buttonTextColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
