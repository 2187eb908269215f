/*
 * Draws the string held in a shared MutableState as white 14sp text, padded by 24dp and 12dp. The
 * generic invoke unboxes the composer and change flags, forwards them to the typed invoke and
 * returns Unit. The typed invoke reads valueState during composition, so a new value in that state
 * makes Compose run this block again and show the new text.
 */
package app.ui.screens;

import app.compose.PaddingKt;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.Color;
import app.compose.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsText implements Function2 {
    /**
     * The state must hold a String; the constructor does not check it, so a null or wrong type
     * only fails when the text is composed.
     */
    public final MutableState valueState;

    public AccountSettingsText(MutableState valueState) {
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the flags show nothing changed and the composer is skipping, the earlier output is
        // kept and nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end tracing are paired under the same check, so each started trace event is
        // closed before the method returns.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1755646288, changed, -1, "com.prisanex.rn.ui.screens.AccountSettingsScreen.<anonymous>.<anonymous> (AccountSettingsScreen.kt:480)");
        }
        String value = (String) this.valueState.getValue();
        // A null value stops composition here with a NullPointerException, before Text is reached.
        Intrinsics.checkNotNull(value);
        long white = Color.Companion.getWhite_0d7_KjU();
        long fontSize = TextUnitKt.getSp(14);
        // Only the text, padding, color and size are set here; the later arguments are left as
        // null or zero.
        TextKt.Text__4IGK_g_2(value, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(24), Dp.constructor_impl(12)), white, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
