/*
 * Draws a 22 dp back-arrow icon as a stateless function object that Compose calls with a composer
 * and change flags. The untyped invoke unboxes the flags and forwards to the typed invoke, which
 * skips when allowed and otherwise emits the icon between optional trace markers. It has no
 * fields, so the single shared INSTANCE serves every caller.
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

// Back arrow icon of the board detail screen.
public final class BoardBackIconLambda implements Function2 {
    public static final BoardBackIconLambda INSTANCE = new BoardBackIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags arrive boxed, so they must be a Number; the typed overload does the work and
        // Unit is returned to satisfy Function2.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low change bits report nothing relevant changed and the composer permits
        // skipping, the group is skipped and the icon stays as it was last composed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        // Start and end tracing are guarded by the same check, so they are only emitted as a
        // matched pair while a trace is recording.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1176624116,
                    changed,
                    -1,
                    "com.prisanex.rn.ui.screens.ComposableSingletons$BoardDetailScreenKt.lambda-1.<anonymous> (BoardDetailScreen.kt:53)"
            );
        }

        // The icon uses a fixed 22 dp size and a fixed tint built from a packed color long; the
        // string argument is the icon's description text.
        IconKt.Icon_ww6aTOc(
                ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE),
                "返回",
                SizeKt.size_3ABfNKs(
                        Modifier.Companion,
                        Dp.constructor_impl(22)
                ),
                ColorKt.Color(4281545523L),
                composer,
                3504,
                0
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
