/*
 * Holds every argument of one PreviewModal call so the call can be replayed with a new Composer.
 * The constructor captures the wallpaper item, callbacks, view model, like flag, token and change
 * flags; invoke hands them unchanged to PreviewModalKt.PreviewModal.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prisanex.rn.data.model.WallpaperItem;

import app.auth.HomeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PreviewModalCall implements Function2 {
    public final WallpaperItem $item;
    public final Function0 $onDismiss;
    public final Function0 $onNavigateToDetail;
    public final HomeViewModel $homeViewModel;
    public final boolean $liked;
    public final String $token;
    public final Function0 $onRequireLogin;
    public final Function1 $onShare;
    /**
     * Flags from the captured call, reused on every replay.
     */
    public final int $$changed;

    /**
     * Nothing is checked here; null values are stored as given and only reach PreviewModal when
     * invoke runs.
     */
    public PreviewModalCall(WallpaperItem item, Function0 onDismiss, Function0 onNavigateToDetail, HomeViewModel homeViewModel, boolean liked, String token, Function0 onRequireLogin, Function1 onShare, int changed) {
        this.$item = item;
        this.$onDismiss = onDismiss;
        this.$onNavigateToDetail = onNavigateToDetail;
        this.$homeViewModel = homeViewModel;
        this.$liked = liked;
        this.$token = token;
        this.$onRequireLogin = onRequireLogin;
        this.$onShare = onShare;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The integer passed in is unboxed and discarded; instead the stored flags get bit 0 set
        // before updateChangedFlags, for example stored 6 becomes 7.
        PreviewModalKt.PreviewModal(this.$item, this.$onDismiss, this.$onNavigateToDetail, this.$homeViewModel, this.$liked, this.$token, this.$onRequireLogin, this.$onShare, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
