package app.ui.screens;

import app.auth.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback. Calling it runs the view model's refresh() and returns Unit.
 */
public final class ActionLambda implements Function0 {
    public final int mode;
    public final HomeViewModel viewModel;

    public ActionLambda(HomeViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * Any mode value, including 0, ends in the same refresh() call.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        HomeViewModel viewModel = this.viewModel;
        // both modes trigger the same action
        switch (mode) {
            case 0:
                viewModel.refresh();
                return unit;
            default:
                viewModel.refresh();
                return unit;
        }
    }
}
