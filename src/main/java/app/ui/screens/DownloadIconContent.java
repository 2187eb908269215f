/*
 * Stateless composable content that draws a 24 dp filled download icon in a fixed color, shared
 * through one INSTANCE. The boxed invoke unwraps the Integer and defers to the int overload, which
 * does the drawing.
 */
package app.ui.screens;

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
import androidx.compose.ui.graphics.vector.ImageVector;
import app.compose.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadIconContent implements Function2<Composer, Integer, Unit> {
    /**
     * One shared instance is enough because the class holds no fields.
     */
    public static final DownloadIconContent INSTANCE = new DownloadIconContent();

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2, the caller reports nothing changed. If the
        // composer also allows skipping, the previous output is kept and nothing is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace calls run only while a trace is being recorded, and the matching end call below is
        // guarded the same way, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1140972706, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$DetailScreenKt.lambda-4.<anonymous> (DetailScreen.kt:241)");
        }
        // The icon comes from the default filled icon set.
        ImageVector download = DownloadKt.getDownload(Icons.INSTANCE.getDefault());
        IconKt.Icon_ww6aTOc_3(download, "下载", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), ColorKt.Color(4281545523L), composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
