/*
 * Click handler that removes one search history entry. Each instance is bound to one query. When
 * invoked, it launches a job on the given scope with the context, that query and the history
 * state, then returns at once.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RemoveItemHandler implements Function0 {
    public final Context context;
    public final MutableState historyState;
    public final String query;
    public final CoroutineScope scope;

    public RemoveItemHandler(CoroutineScope scope, Context context, String query, MutableState historyState) {
        this.scope = scope;
        this.context = context;
        this.query = query;
        this.historyState = historyState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String query = this.query;
        MutableState historyState = this.historyState;
        Context context = this.context;
        // The Job handle is not kept, so the caller cannot cancel or await a single removal; the
        // job ends along with its scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveSearchHistoryJob(context, query, historyState, null));
        return Unit.INSTANCE;
    }
}
