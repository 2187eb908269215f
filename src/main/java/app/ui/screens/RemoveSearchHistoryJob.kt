/*
 * Removes a keyword from the stored search history, then reloads the full list into a Compose
 * state. The work is offered both as a suspend function and as a suspending-lambda class whose
 * invoke calls it.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.prisanex.rn.data.repository.SearchHistoryRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun RemoveSearchHistoryJob(
    context: Context,
    keyword: String,
    searchHistory: MutableState<List<String>>
) {
    // Any exception is caught and dropped, so on failure the state keeps its earlier list.
    try {
        val repository = SearchHistoryRepository(context)
        repository.remove(keyword)
        searchHistory.value = repository.getAll()
    } catch (e: Exception) {
    }
}

/** The class form RemoveItemHandler builds (`new RemoveSearchHistoryJob(context, query, state, null)`) and launches. */
class RemoveSearchHistoryJob(
    private val context: Context,
    private val keyword: String,
    private val searchHistory: MutableState<List<String>>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        RemoveSearchHistoryJob(context, keyword, searchHistory)
    }
}
