/*
 * Draws a 24 dp heart icon labelled "点赞" whose look depends on the liked flag captured at
 * construction. The flag is a final field read on every invoke, so showing the other state needs a
 * new instance, not a recomposition of this one.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.Dp;

import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LikeIconContent implements Function2 {
    /**
     * true selects the filled heart tinted with ThemeColors.accentColor; false selects the
     * outlined heart with a fixed tint.
     */
    public final boolean liked;

    public LikeIconContent(boolean liked) {
        this.liked = liked;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // When the low two flag bits equal 2 and the composer can skip, the previous icon stays in
        // place.
        if (($changed & 0x3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1311424618,
                        $changed,
                        -1,
                        "com.prisanex.rn.ui.screens.DetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DetailScreen.kt:144)"
                );
            }

            boolean liked = this.liked;
            // Both icon variants are taken from the same Icons.Filled set returned by getDefault.
            Icons.Filled filled = Icons.INSTANCE.getDefault();
            // Example: liked = true passes getFavorite(filled) and accentColor, while liked =
            // false passes getFavoriteBorder(filled) and the fixed color. Size and label are the
            // same in both cases.
            IconKt.Icon_ww6aTOc_3(
                    liked ? FavoriteKt.getFavorite(filled) : FavoriteBorderKt.getFavoriteBorder(filled),
                    "点赞",
                    SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)),
                    liked ? ThemeColors.accentColor : ColorKt.Color(4281545523L),
                    $composer,
                    432,
                    0
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
