package app.navigation.screens;

import com.prisanex.rn.data.api.JsonConfigBlock;

import o4.g0;

import u2.k0_2;

/**
 * Navigation callback chosen by variant. Variants 0, 6, 11, 12 and 14 pass the search, register,
 * account-settings, vip and about routes to n. Variant 8 calls o and then l with home. Every other
 * variant, including unknown ones, only calls o.
 */
public final class NavigationAction implements c5.a_2 {
    public final int variant;
    public final k0_2 navigator;

    public NavigationAction(k0_2 navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        g0 unit = g0.a;
        u2.v_2 controller = navigator;
        switch (variant) {
            case 0:
                u2.v_2.n(controller, "search", null, 6);
                break;
            case 1:
                controller.o();
                break;
            case 2:
                controller.o();
                break;
            case 3:
                controller.o();
                break;
            case 4:
                controller.o();
                break;
            case 5:
                controller.o();
                break;
            case 6:
                u2.v_2.n(controller, "register", null, 6);
                break;
            case 7:
                controller.o();
                break;
            case 8:
                controller.o();
                // o runs before l receives the home route with JsonConfigBlock(16); this order is
                // part of the behaviour.
                controller.l("home", new JsonConfigBlock(16));
                break;
            case 9:
                controller.o();
                break;
            case 10:
                controller.o();
                break;
            case 11:
                u2.v_2.n(controller, "account-settings", null, 6);
                break;
            case 12:
                u2.v_2.n(controller, "vip", null, 6);
                break;
            case 13:
                controller.o();
                break;
            case 14:
                u2.v_2.n(controller, "about", null, 6);
                break;
            default:
                controller.o();
                break;
        }
        return unit;
    }
}
