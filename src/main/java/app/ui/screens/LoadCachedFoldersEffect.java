package app.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.prisanex.rn.data.api.FolderData;

import app.auth.AuthViewModel2;

import java.util.List;

/**
 * Effect that fills the cached-folders state from the repository, but only when the folders list
 * is non-empty.
 */
public final class LoadCachedFoldersEffect extends u4.i_2 implements c5.e_2 {
    public final MutableState $cachedFolders$delegate;
    public final State $folders$delegate;
    public final AuthViewModel2 $viewModel;

    @Override
    public final s4.e_2 create(Object obj, s4.e_2 continuation) {
        return new LoadCachedFoldersEffect(this.$viewModel, this.$folders$delegate, this.$cachedFolders$delegate, continuation);
    }

    /**
     * Each call builds a new instance and runs its body right away. There is no suspension point.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadCachedFoldersEffect effect = (LoadCachedFoldersEffect) create((n5.d0_2) obj, (s4.e_2) obj2);
        o4.g0 unit = o4.g0.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t4.a_2 objCOROUTINE_SUSPENDED = t4.a_2.COROUTINE_SUSPENDED;
        o4.i_2.E2(obj);
        // When the folders list is empty, the cached state keeps its previous value.
        if (!((List) this.$folders$delegate.getValue()).isEmpty()) {
            List<FolderData> cachedFolders = this.$viewModel.container.repository.getCachedFolders();
            this.$cachedFolders$delegate.setValue(cachedFolders);
        }
        return o4.g0.a;
    }

    public LoadCachedFoldersEffect(AuthViewModel2 authViewModel2, State state, MutableState mutableState, s4.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = authViewModel2;
        this.$folders$delegate = state;
        this.$cachedFolders$delegate = mutableState;
    }
}
