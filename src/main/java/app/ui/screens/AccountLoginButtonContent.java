/*
 * Renders the label of a Compose Button as one bold text at 15 sp, through a single shared
 * stateless Function3. The Button calls it with its RowScope, the Composer and the change flags.
 * The generic invoke unboxes these and forwards them to the typed composable invoke, which either
 * skips or emits the text between optional trace markers.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLoginButtonContent implements Function3 {
    public static final AccountLoginButtonContent INSTANCE = new AccountLoginButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // When the masked flags equal 16 and the composer allows skipping, the earlier output is
        // kept and nothing new is emitted.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-855995524, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$AccountScreenKt.lambda-3.<anonymous> (AccountScreen.kt:118)");
        }
        // The trailing integers are Compose change flags and a default mask that says which
        // parameters keep their defaults, so passing another style argument means updating the
        // mask to match.
        TextKt.Text__4IGK_g_2("\u767b\u5f55 / \u6ce8\u518c", null, 0L, TextUnitKt.getSp(15), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
