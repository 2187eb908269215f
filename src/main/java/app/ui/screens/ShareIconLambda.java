/*
 * Draws a 24 dp share icon with a fixed tint and the description "分享". Nothing is captured, so one
 * shared instance is used wherever this content is needed.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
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

public final class ShareIconLambda implements Function2 {
    public static final ShareIconLambda instance = new ShareIconLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unboxes the Number flags and delegates; the result is always Unit.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Returns early when the low two flag bits equal 2 and the composer can skip. No trace
        // event has been started at that point, so none needs ending.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1372235425,
                    $changed,
                    -1,
                    "com.prisanex.rn.ui.screens.ComposableSingletons$DetailScreenKt.lambda-3.<anonymous> (DetailScreen.kt:198)"
            );
        }

        // Icons.INSTANCE.getDefault() supplies the filled icon set from which the share vector is
        // taken.
        IconKt.Icon_ww6aTOc_3(
                ShareKt.getShare(Icons.INSTANCE.getDefault()),
                "分享",
                SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)),
                ColorKt.Color(4281545523L),
                $composer,
                3504,
                0
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
