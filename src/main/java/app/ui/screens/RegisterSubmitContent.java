/*
 * Draws the content of a submit Button from a shared boolean loading state. While loading is true
 * it shows a small circular progress indicator; otherwise it shows a text label. The state is read
 * during composition, so a change made elsewhere recomposes this content and swaps between the two
 * views.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import app.compose.SizeKt;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.ProgressIndicatorKt;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterSubmitContent implements Function3 {
    /**
     * Must hold a non-null Boolean, because its value is unboxed with booleanValue each time this
     * content composes.
     */
    public final MutableState<Boolean> $loading;

    public RegisterSubmitContent(MutableState<Boolean> mutableState) {
        this.$loading = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1168503194, changed, -1, "com.prisanex.rn.ui.screens.RegisterScreen.<anonymous>.<anonymous> (RegisterScreen.kt:191)");
        }
        // Each branch has its own replace group with a distinct key. Switching between spinner and
        // label therefore replaces the previous subtree instead of reusing its slots.
        if (this.$loading.getValue().booleanValue()) {
            composer.startReplaceGroup(-779904508);
            // The indicator is 20 dp square with a 2 dp stroke. Its colour is opaque white, the
            // ARGB value 0xFFFFFFFF.
            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), ColorKt.Color(4294967295L), Dp.constructor_impl(2), 0L, 0, composer, 390, 24);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-779673341);
            // Shown when loading is false, using default text styling as in the other plain button
            // labels.
            TextKt.Text__4IGK_g_2("\u6ce8\u518c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
