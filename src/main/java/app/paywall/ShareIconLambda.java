/*
 * Draws the share action's icon: the default Material share vector at 24 dp in a fixed ARGB color,
 * with the given string as its accessibility description. One stateless INSTANCE is shared, and
 * QuickActionSheetSingletons.shareIconLambda wraps it under the same key this class traces with.
 */
package app.paywall;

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
    public static final ShareIconLambda INSTANCE = new ShareIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Composes unless the low two bits of changed are 2 and the composer may skip. Nothing
        // here reads state, so a skip leaves the icon as already drawn.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-492682533, changed, -1, "com.prisanex.rn.ui.components.ComposableSingletons$QuickActionSheetKt.lambda-3.<anonymous> (QuickActionSheet.kt:104)");
            }
            IconKt.Icon_ww6aTOc_3(ShareKt.getShare(Icons.INSTANCE.getDefault()), "分享", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), ColorKt.Color(4281545523L), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
