/*
 * Starts a folder job from a click. The loading flag is set to true on the calling thread before
 * the launch, so it is already true when either job begins. This handler never resets that flag or
 * touches the result and dialog states itself; it only hands them to the job it creates.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import com.prisanex.rn.data.api.FolderData;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.auth.HomeViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler for a folder operation. Mode 0 launches DeleteFolderByIdJob. Any other value, not
 * only 1, launches DeleteFolderJob. Both loaders receive the same repository, folder, loading,
 * result and dialog states.
 */
public final class FolderOperationAction implements Function0 {
    /**
     * Selects the job in invoke. Only 0 picks DeleteFolderByIdJob, so for example 1 or 2 both fall
     * through to the default branch.
     */
    public final int mode;
    public final MutableState dialogState;
    public final FolderData folder;
    public final MutableState loadingState;
    public final CoroutineScope scope;
    public final HomeViewModel repository;
    public final MutableState resultState;

    /**
     * The mode is passed last but stored first. The parameter order differs from the field order,
     * so callers must follow this signature.
     */
    public FolderOperationAction(CoroutineScope scope, MutableState loadingState, HomeViewModel repository, FolderData folder, MutableState resultState, MutableState dialogState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.loadingState = loadingState;
        this.repository = repository;
        this.folder = folder;
        this.resultState = resultState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = this.scope;
        int mode = this.mode;
        MutableState loadingState = this.loadingState;
        // Both modes mark loading, then start a different folder loader
        switch (mode) {
            case 0: {
                HomeViewModel repository = this.repository;
                FolderData folder = this.folder;
                MutableState resultState = this.resultState;
                MutableState dialogState = this.dialogState;
                // Because the flag is written before launch, it is true even if the job starts
                // running at once.
                loadingState.setValue(Boolean.TRUE);
                // The Job returned by launch is dropped, so cancellation is possible only through
                // the scope.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFolderByIdJob(repository, folder, loadingState, resultState, dialogState, null));
                break;
            }
            default: {
                HomeViewModel repository = this.repository;
                FolderData folder = this.folder;
                MutableState resultState = this.resultState;
                MutableState dialogState = this.dialogState;
                // This matches the mode 0 branch, with DeleteFolderJob as the only difference.
                loadingState.setValue(Boolean.TRUE);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFolderJob(repository, folder, loadingState, resultState, dialogState, null));
                break;
            }
        }
        // Unit is returned as soon as the job is launched; the caller never waits for the job.
        return unit;
    }
}
