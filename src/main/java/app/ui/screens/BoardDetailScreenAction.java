/*
 * Restart callback for the board detail screen. It holds the arguments of one BoardDetailScreen
 * call and, when invoked with a composer, calls BoardDetailScreen again with those same arguments.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.auth.WallpaperViewModel;
import app.auth.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BoardDetailScreenAction implements Function2 {
    public final int $boardId;
    public final HomeViewModel $viewModel;
    public final Function0 $onBack;
    public final Function1 $onItemClick;
    /**
     * The change flags of the captured call, reused on each restart rather than the flags passed
     * to invoke.
     */
    public final int $changed;

    public BoardDetailScreenAction(int boardId, HomeViewModel viewModel, Function0 onBack, Function1 onItemClick, int changed) {
        this.$boardId = boardId;
        this.$viewModel = viewModel;
        this.$onBack = onBack;
        this.$onItemClick = onItemClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int boardId = this.$boardId;
        HomeViewModel viewModel = this.$viewModel;
        Function0 onBack = this.$onBack;
        Function1 onItemClick = this.$onItemClick;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The passed-in flags are unboxed but ignored. updateChangedFlags(this.$changed | 1) sets
        // bit 0, so the restarted call is forced to run instead of being skipped.
        BoardDetailScreenKt.BoardDetailScreen(boardId, viewModel, onBack, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
