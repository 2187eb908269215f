/*
 * Replays one of five composables when its restart scope recomposes, using the arguments captured
 * when it was built. variant picks the target: FolderCollectionDialog, PayWallDialog, BoardCard,
 * CollectionScreen or NicknameEditDialog. subject and extra are cast to that target's types, and
 * callback is passed as its Function0. Each path sets the low bit of the saved changedFlags, runs
 * them through updateChangedFlags and returns Unit.
 */
package app.paywall;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.auth.HomeViewModel;
import app.ui.screens.BoardCardKt;
import app.ui.screens.CollectionScreenKt;
import com.prisanex.rn.data.api.FolderData;
import com.prisanex.rn.data.model.WallpaperItem;
import io.ktor.client.HttpClient;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.settings.dialogs.SettingsDialogs;

public final class DialogContentLambda implements Function2 {
    // Selects which composable this instance restarts
    public final int variant;
    /**
     * First argument of the target composable; its type depends on variant.
     */
    public final Object subject;
    public final Function0 callback;
    /**
     * For variant 0 this is the WallpaperItem and goes second; for the others it is a Function0 or
     * Function1 and goes last.
     */
    public final Object extra;
    /**
     * Flags the original call received, kept as given and adjusted only at replay.
     */
    public final int changedFlags;

    /**
     * Callers must pair variant with matching types: 0 takes HomeViewModel and WallpaperItem, 1
     * String and Function0, 2 FolderData and Function0, 3 HomeViewModel and Function1, any other
     * String and Function1. A mismatch fails with ClassCastException only when invoke runs.
     */
    public DialogContentLambda(Object subject, Function0 callback, Function extra, int changedFlags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.callback = callback;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changedFlags | 1 sets the lowest bit before updateChangedFlags; for example, saved 6
        // becomes 7. obj is the Composer doing the replay.
        switch (this.variant) {
            case 0: {
                HomeViewModel viewModel = (HomeViewModel) this.subject;
                WallpaperItem item = (WallpaperItem) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here callback goes last, after the item, while the other branches pass it
                // second.
                FolderCollectionDialogKt.FolderCollectionDialog(viewModel, item, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                String label = (String) this.subject;
                Function0 action = (Function0) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PayWallDialogKt.PayWallDialog(label, this.callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                FolderData data = (FolderData) this.subject;
                Function0 action = (Function0) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BoardCardKt.BoardCard(data, this.callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                HomeViewModel viewModel = (HomeViewModel) this.subject;
                Function1 action = (Function1) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CollectionScreenKt.CollectionScreen(viewModel, this.callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Every variant other than 0 to 3 ends here, so it needs a String subject and a
            // Function1 extra.
            default: {
                String label = (String) this.subject;
                Function1 action = (Function1) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsDialogs.NicknameEditDialog(label, this.callback, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant 0 and takes the WallpaperItem before the callback; the item lands in extra,
     * matching the cast in invoke.
     */
    public DialogContentLambda(HomeViewModel subject, WallpaperItem extra, Function0 callback, int changedFlags) {
        this.variant = 0;
        this.subject = subject;
        this.extra = extra;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }
}
