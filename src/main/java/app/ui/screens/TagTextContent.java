/*
 * Composable text for a single tag chip. The tag is drawn with 12 dp horizontal and 6 dp vertical
 * padding in the theme's bodySmall style. isSelected switches it between white bold text and
 * normal-weight text in a fixed color. The boxed invoke unwraps the Integer mask for the int
 * overload.
 */
package app.ui.screens;

import app.compose.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import app.compose.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.compose.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TagTextContent implements Function2<Composer, Integer, Unit> {
    /**
     * Captured per instance, so a selection change needs a new instance.
     */
    public final boolean $isSelected;
    public final String $tag;

    public TagTextContent(boolean isSelected, String tag) {
        this.$isSelected = isSelected;
        this.$tag = tag;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The low two bits equal to 2 mean no input changed, so a skipping composer keeps the
        // earlier text.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-571660909, changed, -1, "com.prisanex.rn.ui.screens.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:166)");
        }
        Modifier modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(12), Dp.constructor_impl(6));
        TextStyle bodySmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
        // For example, isSelected true gives white bold text, and false gives the fixed color at
        // normal weight. The padding comes only from the modifier passed second.
        TextKt.Text__4IGK_g_2(this.$tag, modifier, this.$isSelected ? Color.Companion.getWhite_0d7_KjU() : ColorKt.Color(4281545523L), 0L, null, this.$isSelected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0, 65496);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
