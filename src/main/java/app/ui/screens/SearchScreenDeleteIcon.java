/*
 * Draws the Material default close icon, sized by a single 16 dp value, in a fixed color from a
 * literal long, with "删除" ("delete") as its content description. It is a stateless singleton with
 * no receiver. The Function2 entry unboxes the flags and forwards to the typed composable.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.Dp;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SearchScreenDeleteIcon implements Function2 {
    public static final SearchScreenDeleteIcon INSTANCE = new SearchScreenDeleteIcon();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(Composer composer, int changed) {
        // With no receiver parameter, the check uses mask 3: changed 2 gives 2 and may skip when
        // the composer is skipping, while 3 gives 3 and always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(344550603, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$SearchScreenKt.lambda-7.<anonymous> (SearchScreen.kt:264)");
        }
        // The content description labels the icon for accessibility services.
        IconKt.Icon_ww6aTOc_3(CloseKt.getClose(Icons.INSTANCE.getDefault()), "删除", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)), ColorKt.Color(4290493371L), composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
