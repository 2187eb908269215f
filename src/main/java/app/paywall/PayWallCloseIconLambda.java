/*
 * Draws a close icon: the Close vector from the default Material icon set, tinted with one fixed
 * colour, sized 20 dp and given a fixed content description. It is a stateless singleton run as
 * composable content.
 */
package app.paywall;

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

public final class PayWallCloseIconLambda implements Function2 {
    public static final PayWallCloseIconLambda instance = new PayWallCloseIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Changed 2 with a skipping composer returns early and keeps the previous icon. Changed 0
        // or 3 redraws it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(893039966, changed, -1, "com.prisanex.rn.ui.components.ComposableSingletons$PayWallDialogKt.lambda-1.<anonymous> (PayWallDialog.kt:126)");
        }
        // Resolved again on every recomposition that is not skipped.
        ImageVector close = CloseKt.getClose(Icons.INSTANCE.getDefault());
        // The colour is a packed ARGB long converted by ColorKt.Color. It is fixed, so it does not
        // follow any theme.
        long iconColor = ColorKt.Color(4288256409L);
        // The second argument is the icon's accessibility description. size applies 20 dp to both
        // width and height.
        IconKt.Icon_ww6aTOc_3(close, "\u5173\u95ed", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), iconColor, composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
