/*
 * Draws the fixed back arrow for the search bar using an auto-mirrored icon, which flips in
 * right-to-left layouts. It reads no state, so whether it recomposes depends only on the
 * composer's skip decision.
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

/**
 * Stateless back-arrow icon for search, kept as one shared instance. It matches AccountSettingsBackIcon in
 * icon, 22 dp size and tint, so keep the two in step.
 */
public final class SearchBackIcon implements Function2 {
    /**
     * Holds no fields, so one object serves every call.
     */
    public static final SearchBackIcon INSTANCE = new SearchBackIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With no inputs, the body is skipped whenever the changed bits allow it and the composer
        // is skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1912602683, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$SearchScreenKt.lambda-1.<anonymous> (SearchScreen.kt:120)");
        }
        // The content description gives screen readers a label. No click handling happens here;
        // the icon only draws.
        IconKt.Icon_ww6aTOc_3(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(22)), ColorKt.Color(4281545523L), composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
