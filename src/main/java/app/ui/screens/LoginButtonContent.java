/*
 * Fills a button with a small circular progress indicator while a shared loading flag is true, and
 * with a fixed text label otherwise. The loading state is read during composition, so switching it
 * changes the content on the next recomposition. Each branch sits in its own replace group with
 * its own key, so the composer can tell which branch was emitted last time.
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

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginButtonContent implements Function3 {
    /**
     * Must hold a non-null Boolean; null makes the unboxing in the branch test throw.
     */
    public final MutableState loadingState;

    public LoginButtonContent(MutableState loadingState) {
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope $this$Button, Composer composer, int changed) {
        // The Button's RowScope receiver is null-checked but not used for layout.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // If neither the scope nor the composer changed and the composer is skipping, the previous
        // indicator or label is kept.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(108613102, changed, -1, "com.prisanex.rn.ui.screens.LoginScreen.<anonymous>.<anonymous> (LoginScreen.kt:200)");
        }
        // The value is read once per composition; for example, setting it to true during a request
        // swaps the label for the spinner.
        if ((Boolean) this.loadingState.getValue()) {
            // Each startReplaceGroup has a matching endReplaceGroup in the same branch, keeping
            // the group tree balanced.
            composer.startReplaceGroup(-74483410);
            // The indicator fills a 20dp square, and the Dp value 2 is the only other size given.
            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), ColorKt.Color(4294967295L), Dp.constructor_impl(2), 0L, 0, composer, 390, 24);
            composer.endReplaceGroup();
        } else {
            // A different key from the loading branch, so the label's slots are not mixed up with
            // the indicator's.
            composer.startReplaceGroup(-74252243);
            // Only the label text is supplied; the button's own content settings decide how it
            // looks.
            TextKt.Text__4IGK_g_2("\u767b\u5f55", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
