/*
 * Stateless composable that draws an auto-mirrored back arrow, 22 dp square, with content
 * description "返回" and a fixed packed ARGB color, for use as an icon slot.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Back arrow of the collections screen's top bar. */
public final class CollectionBackIcon implements Function2 {
    /**
     * Shared stateless instance. It draws the same back arrow as AccountScreenBackIcon.
     */
    public static final CollectionBackIcon INSTANCE = new CollectionBackIcon();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Two-argument form of the skip check, with mask 3 and skip value 2. For example, i=2
        // while skipping jumps to skipToGroupEnd, and i=3 or i=0 draws.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2041105023, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$CollectionScreenKt.lambda-1.<anonymous> (CollectionScreen.kt:56)");
            }
            // The long literal is a packed ARGB value passed to ColorKt.Color. The auto-mirrored
            // arrow flips in right-to-left layouts, so no direction check is needed here.
            IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(22)), ColorKt.Color(4281545523L), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Adapts the untyped Function2 call: it casts the first argument to Composer, unboxes the
        // flags and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
