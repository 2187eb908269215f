/*
 * Draws the default Material search icon at 26dp, tinted with the theme accent color, as a shared
 * stateless composable. The generic invoke unboxes the composer flags and forwards them to the
 * typed invoke, which emits the icon.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.compose.Dp;

import kotlin.jvm.functions.Function2;

import app.ui.theme.ThemeColors;

import kotlin.Unit;

public final class SearchScreenIcon implements Function2 {
    /**
     * Holds no state, so this single instance serves all callers.
     */
    public static final SearchScreenIcon instance = new SearchScreenIcon();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // If the flags show no change and the composer is skipping, the earlier icon stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1850259374, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$SearchScreenKt.lambda-4.<anonymous> (SearchScreen.kt:161)");
        }
        // This uses the same vector and description string as HomeSearchIcon, but at 26dp instead
        // of 28dp and with ThemeColors.accentColor instead of a fixed color.
        IconKt.Icon_ww6aTOc_3(SearchKt.getSearch(Icons.INSTANCE.getDefault()), "\u641c\u7d22", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(26)), ThemeColors.accentColor, composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
