package app.navigation.screens;

import com.prisanex.rn.data.api.NavBuilderBlock;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

/**
 * Navigation callback chosen by variant. Variants 0, 6, 11, 12 and 14 pass the search, register,
 * account-settings, vip and about routes to navigate. Variant 8 pops, then goes home. Every other
 * variant, including unknown ones, only calls popBackStack.
 */
public final class NavigationAction implements Function0 {
    public final int variant;
    public final NavHostController navigator;

    public NavigationAction(NavHostController navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavController controller = navigator;
        switch (variant) {
            case 0:
                controller.navigate("search");
                break;
            case 1:
                controller.popBackStack();
                break;
            case 2:
                controller.popBackStack();
                break;
            case 3:
                controller.popBackStack();
                break;
            case 4:
                controller.popBackStack();
                break;
            case 5:
                controller.popBackStack();
                break;
            case 6:
                controller.navigate("register");
                break;
            case 7:
                controller.popBackStack();
                break;
            case 8:
                controller.popBackStack();
                // popBackStack runs before navigate gets "home" with NavBuilderBlock(16); this order is
                // part of the behaviour.
                controller.navigate("home", new NavBuilderBlock(16));
                break;
            case 9:
                controller.popBackStack();
                break;
            case 10:
                controller.popBackStack();
                break;
            case 11:
                controller.navigate("account-settings");
                break;
            case 12:
                controller.navigate("vip");
                break;
            case 13:
                controller.popBackStack();
                break;
            case 14:
                controller.navigate("about");
                break;
            default:
                controller.popBackStack();
                break;
        }
        return unit;
    }
}
