/*
 * Coroutine body that copies the folder repository's cached folders into a mutable state when the
 * observed folder list is non-empty. create builds a fresh instance holding the same captured view
 * model and states, invoke starts it at once, and invokeSuspend does the work without suspending.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.prisanex.rn.data.api.FolderData;

import app.auth.HomeViewModel;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCachedFoldersEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $cachedFolders$delegate;
    public final State $folders$delegate;
    public final HomeViewModel $viewModel;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance bound to the new continuation. The same state and view
        // model references are passed along.
        return new LoadCachedFoldersEffect(this.$viewModel, this.$folders$delegate, this.$cachedFolders$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadCachedFoldersEffect effect = (LoadCachedFoldersEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its result is not needed and Unit is returned
        // directly.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure. On a normal start the value is Unit.
        ResultKt.throwOnFailure(obj);
        // An empty folder list leaves cachedFolders untouched, so it keeps its previous value. The
        // cast throws if the state holds something other than a List.
        if (!((List) this.$folders$delegate.getValue()).isEmpty()) {
            // Called directly, with no suspension point and no dispatcher switch in this body.
            List<FolderData> cachedFolders = this.$viewModel.repository.getFolderRepository().getCachedFolders();
            this.$cachedFolders$delegate.setValue(cachedFolders);
        }
        return Unit.INSTANCE;
    }

    public LoadCachedFoldersEffect(HomeViewModel viewModel, State folders, MutableState cachedFolders, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation parameters.
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$folders$delegate = folders;
        this.$cachedFolders$delegate = cachedFolders;
    }
}
