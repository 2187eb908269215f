package app.navigation.screens;

import com.prisanex.rn.data.api.JsonConfigBlock;
import com.prisanex.rn.data.model.WallpaperItem;

import o4.g0;

import u2.k0_2;

/**
 * Callback chosen by variant. Variants 0 to 2 take a WallpaperItem and build "detail/<id>".
 * Variant 3 and any other value take an Integer and build "board/<id>".
 */
public final class DetailNavigation implements c5.c_2 {
    public final int variant;
    public final k0_2 navigator;

    public DetailNavigation(k0_2 navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object value) {
        g0 unit = g0.a;
        u2.v_2 controller = navigator;
        switch (variant) {
            case 0:
                WallpaperItem item = (WallpaperItem) value;
                o4.i_2.P(item, "item");
                controller.l(HelpersKt.concatInt("detail/", item.getId()), new JsonConfigBlock(14));
                break;
            case 1:
                WallpaperItem item2 = (WallpaperItem) value;
                o4.i_2.P(item2, "item");
                // Identical to variant 0 except for the JsonConfigBlock passed: 15 here, 14 there.
                controller.l(HelpersKt.concatInt("detail/", item2.getId()), new JsonConfigBlock(15));
                break;
            case 2:
                o4.i_2.P((WallpaperItem) value, "it");
                u2.v_2.n(controller, "detail/" + ((WallpaperItem) value).getId(), null, 6);
                break;
            case 3:
                // A null value fails on unboxing and a non-Integer fails on the cast, both before
                // any route is built. For example, 7 gives "board/7".
                u2.v_2.n(controller, "board/" + ((Integer) value).intValue(), null, 6);
                break;
            default:
                u2.v_2.n(controller, "board/" + ((Integer) value).intValue(), null, 6);
                break;
        }
        return unit;
    }
}
