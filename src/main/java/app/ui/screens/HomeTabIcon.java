package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.theme.ThemeColors;

/**
 * Home tab icon whose tint follows focused. The state is read on each composition, so a
 * change recolors the icon.
 */
public final class HomeTabIcon implements Function2 {
    public final State focused;

    public HomeTabIcon(State focused) {
        this.focused = focused;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-558968634, i, -1, "com.prisanex.rn.ui.screens.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:219)");
        }
        // True selects ThemeColors.accentColor and false selects the fixed color. The state must
        // hold a non-null Boolean or unboxing throws. The size is 28 dp, larger than the 22 dp
        // back icons.
        IconKt.Icon_ww6aTOc_3(HomeKt.getHome(Icons.INSTANCE.getDefault()), "首页", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(28)), ((Boolean) this.focused.getValue()).booleanValue() ? ThemeColors.accentColor : ColorKt.Color(4287137928L), composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
