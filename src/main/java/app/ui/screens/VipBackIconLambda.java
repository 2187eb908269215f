/*
 * Draws the VIP screen's 22 dp back-arrow icon as a stateless function object called by Compose
 * with a composer and change flags. The boxed invoke unboxes the flags and delegates to the typed
 * invoke, which either skips or emits the icon inside optional trace markers. With no fields, the
 * single INSTANCE is shared by every use.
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

// Back arrow icon of the VIP screen.
public final class VipBackIconLambda implements Function2 {
    public static final VipBackIconLambda INSTANCE = new VipBackIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags must be a boxed Number; Unit is returned because Function2 requires a result.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // If the low change bits report no relevant change and the composer allows skipping, the
        // rest of the group is skipped and the earlier output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        // The trace start and end calls share this guard, so they only run as a pair while tracing
        // is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    990979840,
                    changed,
                    -1,
                    "com.prisanex.rn.ui.screens.ComposableSingletons$VipScreenKt.lambda-1.<anonymous> (VipScreen.kt:110)"
            );
        }

        // Size is fixed at 22 dp and tint comes from a packed color long; the string argument is
        // the description text passed with the icon.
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
