/*
 * Draws the default Material close icon at 20dp with a fixed grey-valued tint and a fixed
 * description, as a shared stateless composable. The generic invoke unboxes the composer flags and
 * forwards them to the typed invoke, which emits the single icon.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SearchClearIcon implements Function2 {
    /**
     * Captures nothing, so every caller shares this one instance.
     */
    public static final SearchClearIcon instance = new SearchClearIcon();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // If the flags show no change and the composer is skipping, the icon is not emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(727803619, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$SearchScreenKt.lambda-3.<anonymous> (SearchScreen.kt:149)");
        }
        // Icons.Default resolves to the filled set, so this is the filled close vector.
        ImageVector close = CloseKt.getClose(Icons.INSTANCE.getDefault());
        String description = "\u6e05\u9664";
        // 20dp, smaller than the 26dp and 28dp search icons in this package.
        Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
        // This is the same literal color value used for DeleteAccountLabel's text.
        long tint = ColorKt.Color(4288256409L);
        // The icon, description, size and tint are the only inputs; the final zero leaves no
        // defaults flag set.
        IconKt.Icon_ww6aTOc_3(close, description, modifier, tint, composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
