/*
 * Draws a fixed search text in the theme's body-medium style with a fixed color, shared as one
 * stateless INSTANCE.
 */
package app.ui.screens;

import androidx.compose.material3.MaterialTheme;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchTitleText implements Function2 {
    /**
     * Holds no fields, so one object serves every use.
     */
    public static final SearchTitleText INSTANCE = new SearchTitleText();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips when the changed bits allow reuse and the composer is skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1034381719, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$SearchScreenKt.lambda-2.<anonymous> (SearchScreen.kt:132)");
        }
        // Only the color is set explicitly. Size, weight and line settings come from the
        // body-medium style of the current MaterialTheme, so a theme change restyles the text.
        TextKt.Text__4IGK_g_2("搜索壁纸", null, ColorKt.Color(4288256409L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 390, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
