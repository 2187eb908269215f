/*
 * Renders a text button's label, "清空搜索历史" ("clear search history"), in a fixed color built from a
 * literal long value. It is a stateless singleton whose untyped Function3 entry forwards to the
 * typed composable.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSearchHistoryText implements Function3 {
    public static final ClearSearchHistoryText INSTANCE = new ClearSearchHistoryText();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Drawing is skipped when bit 0 is clear and bit 4 is set and the composer is skipping.
        // Changed 16 may skip; 17 always redraws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(16690480, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$SearchScreenKt.lambda-8.<anonymous> (SearchScreen.kt:285)");
        }
        // The font weight argument is null here, unlike the bold acknowledge label, and the color
        // comes from ColorKt rather than the theme.
        TextKt.Text__4IGK_g_2("清空搜索历史", null, ColorKt.Color(4285953654L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
