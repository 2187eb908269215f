/*
 * Draws the contents of a text button's row: an 18 dp add icon, a 4 dp gap and a 14 sp
 * medium-weight label, with the icon and label tinted in the theme accent color. The Object-typed
 * invoke unboxes its arguments and forwards them to the typed composable. That composable either
 * emits these three children or, when recomposition may be skipped, jumps past its group.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import app.compose.IconKt;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.theme.ThemeColors;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AddButtonContent implements Function3 {
    /**
     * The class has no fields, so this one shared object serves every call.
     */
    public static final AddButtonContent INSTANCE = new AddButtonContent();

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // The flags arrive boxed as a Number and are unboxed with intValue before the typed
        // overload runs; the result is always Unit.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // The body runs unless the flags mark the call as unchanged and the composer allows
        // skipping. For example, changed=16 gives 16 & 17 = 16, so with skipping on the old output
        // is kept; changed=17 gives 17, which forces the body to run.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(633268255, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$AccountScreenKt.lambda-6.<anonymous> (AccountScreen.kt:235)");
            }
            ImageVector add = AddKt.getAdd(Icons.Filled.INSTANCE);
            Modifier.Companion companion = Modifier.Companion;
            // This one accent value tints both the icon and the label text, so they always match.
            long tint = ThemeColors.accentColor;
            IconKt.Icon_ww6aTOc_3(add, (String) null, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl((float) 18)), tint, composer, 3504, 0);
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Dp.constructor_impl((float) 4)), composer, 6);
            TextKt.Text__4IGK_g_2("新建", null, tint, TextUnitKt.getSp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping path: the composer moves past this group, so the icon, spacer and text
            // emitted earlier stay in place.
            composer.skipToGroupEnd();
        }
    }
}
