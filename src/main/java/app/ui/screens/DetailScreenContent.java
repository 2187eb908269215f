/*
 * A Function2 of Composer and flags that calls DetailScreen again with the arguments it captured.
 * The constructor stores the item id, view model, context, auth state, three callbacks and the
 * original change flags. render forwards all of them unchanged to DetailScreen with the Composer
 * it is given. The flags passed to render are not used.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.auth.AuthState;
import app.auth.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailScreenContent implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Flags from the original DetailScreen call. They are reused on every render, because render
     * ignores its own flag argument.
     */
    public final int $changed;
    public final Function1 $onOpenPreview;
    public final Function0 $onBack;
    public final Function0 $onRequireLogin;
    public final Integer $itemId;
    public final HomeViewModel $homeViewModel;
    public final Context $context;
    public final AuthState $authState;

    public DetailScreenContent(Integer itemId, HomeViewModel homeViewModel, Context context, AuthState authState, Function0 onBack, Function0 onRequireLogin, Function1 onOpenPreview, int changed, int variant) {
        this.variant = variant;
        this.$itemId = itemId;
        this.$homeViewModel = homeViewModel;
        this.$context = context;
        this.$authState = authState;
        this.$onBack = onBack;
        this.$onRequireLogin = onRequireLogin;
        this.$onOpenPreview = onOpenPreview;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return render((Composer) obj, ((Number) obj2).intValue());
    }

    public final Unit render(Composer composer, int changed) {
        // Both branches are identical, so any variant value renders the same screen with the same
        // arguments.
        switch (this.variant) {
            case 0:
                // OR-ing in 1 sets bit 0, which Compose treats as forcing the call to run rather
                // than skip, before updateChangedFlags adjusts the stored flags.
                DetailScreenKt.DetailScreen(this.$itemId, this.$homeViewModel, this.$context, this.$authState, this.$onBack, this.$onRequireLogin, this.$onOpenPreview, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                DetailScreenKt.DetailScreen(this.$itemId, this.$homeViewModel, this.$context, this.$authState, this.$onBack, this.$onRequireLogin, this.$onOpenPreview, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
