/*
 * Turns a click into a navigation call, with the branch fixed by the variant given at
 * construction. Variants 0 to 2 expect a WallpaperItem and open "detail/" followed by its id; 0
 * and 1 also pass a NavBuilderBlock and 2 passes none. Variant 3 and any other value expect an
 * Integer and open "board/" followed by that number.
 */
package app.navigation.screens;

import com.prisanex.rn.data.api.NavBuilderBlock;
import com.prisanex.rn.data.model.WallpaperItem;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DetailNavigation implements Function1 {
    public final int variant;
    public final NavHostController navigator;

    public DetailNavigation(NavHostController navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        NavController controller = navigator;
        // A value of the wrong type for the chosen branch throws ClassCastException, and a null
        // item fails the Kotlin null check before navigate is reached.
        switch (variant) {
            case 0:
                WallpaperItem item = (WallpaperItem) value;
                Intrinsics.checkNotNullParameter(item, "item");
                controller.navigate(HelpersKt.concatInt("detail/", item.getId()), new NavBuilderBlock(14));
                break;
            case 1:
                WallpaperItem item2 = (WallpaperItem) value;
                Intrinsics.checkNotNullParameter(item2, "item");
                // Identical to variant 0 except for the NavBuilderBlock passed: 15 here, 14 there.
                controller.navigate(HelpersKt.concatInt("detail/", item2.getId()), new NavBuilderBlock(15));
                break;
            case 2:
                Intrinsics.checkNotNullParameter((WallpaperItem) value, "it");
                controller.navigate("detail/" + ((WallpaperItem) value).getId());
                break;
            case 3:
                // Example: invoked with 7, this navigates to "board/7". A null Integer throws on
                // unboxing.
                controller.navigate("board/" + ((Integer) value).intValue());
                break;
            default:
                controller.navigate("board/" + ((Integer) value).intValue());
                break;
        }
        return unit;
    }
}
