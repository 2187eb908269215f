/*
 * Draws a 28 dp filled Person icon in a fixed colour with the content description "我的" ("mine"),
 * shared through INSTANCE. The generic invoke unboxes the composer and flags for the typed invoke,
 * which either skips or emits the icon between optional trace events.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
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

public final class ProfileIconSingleton implements Function2 {
    public static final ProfileIconSingleton INSTANCE = new ProfileIconSingleton();

    public ProfileIconSingleton() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The flags argument must be a Number, and the first must be a Composer, or the cast
        // throws.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // 3 keeps bits 0 and 1; changed 6 gives 2 and may skip, while changed 7 gives 3 and always
        // redraws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(547525282, changed, -1, "com.prisanex.rn.ui.screens.ComposableSingletons$HomeScreenKt.lambda-3.<anonymous> (HomeScreen.kt:277)");
        }
        // The description is the text accessibility services read; the size comes from the
        // modifier.
        IconKt.Icon_ww6aTOc_3(PersonKt.getPerson(Icons.INSTANCE.getDefault()), "我的", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(28)), ColorKt.Color(4287137928L), composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
