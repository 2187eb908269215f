/*
 * Submits a search for a fixed term. invoke writes the term into the query state, then hands the
 * context, the loading, searching, results and history states, the feed list, the term and the
 * scope to SearchScreenKt.startSearch.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SearchSubmitAction implements Function0 {
    public final String $it;
    public final CoroutineScope $scope;

    public final Context context;

    public final MutableState queryState;

    public final MutableState loadingState;

    public final MutableState searchingState;

    public final MutableState resultsState;

    public final MutableState historyState;

    /**
     * A snapshot list, so changes made to it during the search are observed by composition.
     */
    public final SnapshotStateList feed;

    public SearchSubmitAction(Context context, MutableState queryState, MutableState loadingState, MutableState searchingState, MutableState resultsState, MutableState historyState, SnapshotStateList feed, String it, CoroutineScope scope) {
        this.context = context;
        this.queryState = queryState;
        this.loadingState = loadingState;
        this.searchingState = searchingState;
        this.resultsState = resultsState;
        this.historyState = historyState;
        this.feed = feed;
        this.$it = it;
        this.$scope = scope;
    }

    @Override
    public final Object invoke() {
        // The query state is updated before startSearch runs, so it already holds the term when
        // the search begins.
        this.queryState.setValue(this.$it);
        // The argument order differs from the constructor: the loading and searching states come
        // before the query state.
        SearchScreenKt.startSearch(this.context, this.loadingState, this.searchingState, this.queryState, this.resultsState, this.historyState, this.feed, this.$it, this.$scope);
        return Unit.INSTANCE;
    }
}
