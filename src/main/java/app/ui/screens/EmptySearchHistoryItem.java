/*
 * Renders the placeholder "暂无搜索历史" ("no search history yet") as one lazy-list item, shared through
 * INSTANCE. The generic invoke unboxes the scope, composer and flags for the typed invoke, which
 * either skips or emits one Text in a fixed colour with the theme's bodyMedium style.
 */
package app.ui.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EmptySearchHistoryItem implements Function3 {
    /**
     * One stateless instance serves every use.
     */
    public static final EmptySearchHistoryItem INSTANCE = new EmptySearchHistoryItem();

    public EmptySearchHistoryItem() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a Number; anything else fails the cast before anything is
        // drawn.
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // 17 keeps bits 0 and 4; only a result of 16 (bit 4 set, bit 0 clear) on a skipping
        // composer reuses the previous output, so changed 17 always redraws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end trace events use the same guard so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1836429258, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$SearchScreenKt.lambda-6.<anonymous> (SearchScreen.kt:235)");
        }
        TextKt.Text__4IGK_g_2("暂无搜索历史", null, ColorKt.Color(4290493371L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 390, 0, 65530);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
