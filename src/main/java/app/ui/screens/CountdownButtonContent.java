/*
 * Button content that shows the remaining countdown while it runs and a fixed label otherwise. The
 * caller owns countdownSeconds and this class only reads it, so each change to that state
 * recomposes the text.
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
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownButtonContent implements Function3 {
    /**
     * Must hold a Number, because the value is unboxed on every composition. Any value at or below
     * zero counts as finished.
     */
    public final MutableState countdownSeconds;

    public CountdownButtonContent(MutableState mutableState) {
        this.countdownSeconds = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Skips the whole body when the changed bits show nothing new and the composer allows
        // skipping.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-246181914, i, -1, "com.prisanex.rn.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:133)");
        }
        State state = this.countdownSeconds;
        // Example: a value of 5 renders "5s", while 0 or -1 renders the fixed label. The
        // typography comes from the current MaterialTheme body-small style.
        TextKt.Text__4IGK_g_2(((Number) state.getValue()).intValue() > 0 ? ((Number) state.getValue()).intValue() + "s" : "获取验证码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), composer, 0, 0, 65534);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
