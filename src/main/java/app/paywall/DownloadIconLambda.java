/*
 * Draws a 24 dp filled download icon with the content description 下载 (download) in a fixed colour,
 * and takes no scope argument. The untyped two-argument invoke unboxes the change bits and
 * forwards them to the composable invoke, which either skips or draws the icon between optional
 * trace markers.
 */
package app.paywall;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DownloadIconLambda implements Function2 {
    public static final DownloadIconLambda INSTANCE = new DownloadIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the changed bits match this pattern and skipping is allowed, the icon already drawn
        // stays as it is.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1715285158, changed, -1, "com.prisanex.rn.ui.components.ComposableSingletons$QuickActionSheetKt.lambda-2.<anonymous> (QuickActionSheet.kt:90)");
        }
        // The colour and the 24 dp size are the same as in CollectIconLambda, so the two action
        // icons look alike; only the image and the description differ.
        IconKt.Icon_ww6aTOc_3(DownloadKt.getDownload(Icons.INSTANCE.getDefault()), "下载", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), ColorKt.Color(4281545523L), composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
