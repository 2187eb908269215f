package app.ui.screens;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.auth.HomeViewModel;
import app.auth.HomeFolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards its captured arguments and the composer to one of two HomeScreenKt folder-page
 * functions. It always returns Unit.
 */
public final class ScreenContentAction2 implements Function2 {
    public final HomeFolder navigator;
    public final List items;
    public final HomeViewModel state;
    public final boolean enabled;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final int index;
    public final int mode;

    public ScreenContentAction2(
            HomeFolder navigator,
            List items,
            HomeViewModel state,
            boolean enabled,
            Function1 onFirst,
            Function1 onSecond,
            Function1 onThird,
            int index,
            int mode
    ) {
        this.mode = mode;
        this.navigator = navigator;
        this.items = items;
        this.state = state;
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        ((Integer) intValue).intValue();
        // Mode 0 calls showFolderPageDefault. Every other mode calls showFolderPage with identical
        // arguments.
        switch (this.mode) {
            case 0: {
                HomeFolder navigator = this.navigator;
                List items = this.items;
                HomeViewModel state = this.state;
                boolean enabled = this.enabled;
                Function1 onFirst = this.onFirst;
                Function1 onSecond = this.onSecond;
                Function1 onThird = this.onThird;
                int index = this.index;
                HomeScreenKt.showFolderPageDefault(navigator, items, state, enabled, onFirst, onSecond, onThird, index, (Composer) composer);
                return Unit.INSTANCE;
            }
            default: {
                HomeFolder navigator = this.navigator;
                List items = this.items;
                HomeViewModel state = this.state;
                boolean enabled = this.enabled;
                Function1 onFirst = this.onFirst;
                Function1 onSecond = this.onSecond;
                Function1 onThird = this.onThird;
                int index = this.index;
                HomeScreenKt.showFolderPage(navigator, items, state, enabled, onFirst, onSecond, onThird, index, (Composer) composer);
                return Unit.INSTANCE;
            }
        }
    }
}
