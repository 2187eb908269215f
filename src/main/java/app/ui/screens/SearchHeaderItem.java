/*
 * Emits the header of the search-history section in a lazy list: a spacer from HelpersKt.addSpacer
 * called with 16, the bold title "搜索历史" ("search history"), then an 8 dp spacer. INSTANCE is
 * shared as a three-argument function; the generic invoke unboxes its arguments for the typed
 * invoke, which may skip and otherwise emits the three pieces in that order between optional trace
 * events.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.Dp;

import app.navigation.screens.HelpersKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHeaderItem implements Function3 {
    public static final SearchHeaderItem INSTANCE = new SearchHeaderItem();

    public SearchHeaderItem() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // A null receiver throws before the composer is touched.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // 17 keeps bits 0 and 4: changed 16 on a skipping composer reuses the header, while 17 or
        // 0 emits it again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1349227441, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$SearchScreenKt.lambda-5.<anonymous> (SearchScreen.kt:224)");
        }
        // Call order sets the order of gaps and title; swapping calls moves the gaps.
        HelpersKt.addSpacer(16, Modifier.Companion, composer, 6);
        // Bold weight is set on top of the theme's titleSmall style, with a fixed colour.
        TextKt.Text__4IGK_g_2("搜索历史", null, ColorKt.Color(4285953654L), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall(), composer, 196998, 0, 65498);
        // The 8 is converted to Dp first, and height gives the spacer only vertical size.
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
