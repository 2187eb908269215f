/*
 * Runs searches and builds history-list rows for the search screen from states typed
 * MutableState<*>, casting each to its concrete type before use. The @file annotations place these
 * top-level functions in the SearchScreenKt class together with other files of that name.
 * startSearch sets the searching, loading and query states and then runs SearchWallpapersTask in
 * the given scope. The two content builders wrap HistoryItemRow and SearchItemButton as item
 * lambdas for a lazy list.
 */
@file:JvmMultifileClass
@file:JvmName("SearchScreenKt")

package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prisanex.rn.data.model.WallpaperItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The search itself, on the screen's states: SearchScreen's startSearch and the Java callers
 * (SearchSubmitAction, FolderCreateAction mode 1, ScreenLambda kind 0) run it. It ignores blank
 * queries and requests made while a search is still loading.
 */
@Suppress("UNCHECKED_CAST")
fun startSearch(
    context: Context,
    loading: MutableState<*>,
    searching: MutableState<*>,
    query: MutableState<*>,
    results: MutableState<*>,
    history: MutableState<*>,
    items: SnapshotStateList<*>,
    q: String,
    scope: CoroutineScope
) {
    // A blank query such as "  ", or a call while loading is true, returns before any state
    // changes. loading is compared with true because its type is not known here. The flags are set
    // before the launch, so a second call in the same frame already sees loading and returns.
    if (q.isBlank() || loading.value == true) return
    (searching as MutableState<Boolean>).value = true
    (loading as MutableState<Boolean>).value = true
    (query as MutableState<String>).value = q
    // rememberCoroutineScope ties this job to the screen, so leaving the screen cancels a
    // running search and its history write.
    scope.launch {
        // The loading flag is cleared before the history write, so the results appear without
        // waiting for history to be saved. The history entry is recorded even when nothing
        // matched.
        SearchWallpapersTask(
            q,
            items as SnapshotStateList<WallpaperItem>,
            context,
            results as MutableState<List<WallpaperItem>>,
            loading,
            history as MutableState<List<String>>
        ).run()
    }
}

/**
 * One row of the Java-form history list (ScreenLambda kind 1): tapping the text searches it, the
 * delete icon removes it.
 */
@Suppress("UNCHECKED_CAST")
fun SearchResultItemContent(
    items: List<*>,
    scope: CoroutineScope,
    feed: SnapshotStateList<*>,
    context: Context,
    query: MutableState<*>,
    loading: MutableState<*>,
    searching: MutableState<*>,
    results: MutableState<*>,
    history: MutableState<*>
): @Composable LazyItemScope.(Int) -> Unit {
    // The row is built once per call and shared by every index. The casts are unchecked, so a
    // state of another type fails only when its value is read.
    val row = HistoryItemRow(
        items as List<String>, scope, feed, context,
        query as MutableState<String>, loading as MutableState<Boolean>, searching as MutableState<Boolean>,
        results, history
    )
    // The returned lambda forwards its LazyItemScope receiver and the index to the row.
    return { index -> row(this, index) }
}

/** The "清空搜索历史" item of the Java-form history list (ScreenLambda kind 1). */
@Suppress("UNCHECKED_CAST")
fun SearchHistoryItemContent(
    scope: CoroutineScope,
    context: Context,
    history: MutableState<*>
): @Composable LazyItemScope.() -> Unit = {
    // Through the plain function type: the Java invoke is marked @Composable, and a direct call
    // would get a second composer appended.
    (SearchItemButton(scope, context, history) as Function3<LazyItemScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
}
