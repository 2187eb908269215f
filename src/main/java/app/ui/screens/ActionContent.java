/*
 * Supplies a stateless composable body for a row-scoped slot, and what it draws is one fixed text
 * in the theme's accent color.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** The 确定 label of the VIP screen's message dialog. */
public final class ActionContent implements Function3 {
    /**
     * Single shared instance. The class has no fields, so the same object can be reused in every
     * composition.
     */
    public static final ActionContent INSTANCE = new ActionContent();

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The body is skipped only when (i & 17) equals 16 and the composer allows skipping. For
        // example, i=16 while skipping goes to skipToGroupEnd, and i=17 always draws.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace marker is opened only while tracing is active, and the matching check
                // below closes it.
                ComposerKt.traceEventStart(-1269921089, i, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$VipScreenKt.lambda-3.<anonymous> (VipScreen.kt:245)");
            }
            // Text in AppColors.accent. The trailing integers are the call's Compose flag masks.
            TextKt.Text__4IGK_g_2("确定", null, AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Generic Function3 entry. It casts the three arguments and unboxes the flag int, so a
        // non-Number third argument throws ClassCastException, and it always returns Unit.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
