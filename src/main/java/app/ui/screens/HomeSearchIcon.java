/*
 * Draws the default Material search icon at 28dp with a fixed tint, as a shared stateless
 * composable. It takes only a composer and change flags and no layout scope. The generic invoke
 * unboxes those flags and calls the typed invoke.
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class HomeSearchIcon implements Function2 {
    /**
     * A single instance is enough, because it captures nothing.
     */
    public static final HomeSearchIcon instance = new HomeSearchIcon();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The two-bit mask fits a lambda whose only argument is the composer; if nothing changed
        // and the composer is skipping, no icon is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1949402351, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$HomeScreenKt.lambda-2.<anonymous> (HomeScreen.kt:238)");
        }
        // Icons.Default points to the filled icon set, so this is the filled search vector.
        ImageVector search = SearchKt.getSearch(Icons.INSTANCE.getDefault());
        // This fixed color differs from SearchScreenIcon, which tints the same vector with the
        // theme accent color.
        long tint = ColorKt.Color(4287137928L);
        // 28dp here, against 26dp for the search icon in SearchScreenIcon.
        Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(28));
        // The second argument is the same fixed string that SearchScreenIcon passes for its search
        // icon.
        IconKt.Icon_ww6aTOc_3(search, "\u641c\u7d22", modifier, tint, composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
