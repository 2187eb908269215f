/*
 * Deletes the stored search history through the repository and then empties the history state. The
 * class wraps the same work as a suspend lambda over a CoroutineScope so a caller can launch it.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.prisanex.rn.data.repository.SearchHistoryRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ClearSearchHistoryCoroutine(context: Context, historyState: MutableState<List<String>>) {
                                        try {
                                            val repository = SearchHistoryRepository(context)
                                            repository.clearAll()
                                            // This runs only after clearAll returns. If the
                                            // constructor or clearAll throws, the exception is
                                            // dropped and the state keeps its old list.
                                            historyState.value = emptyList()
                                        } catch (_: Exception) {}
                                    }

/** The class form LoginFlowLambda variant 6 builds (`new ClearSearchHistoryCoroutine(context, state, null)`) and launches. */
class ClearSearchHistoryCoroutine(
    private val context: Context,
    private val historyState: MutableState<List<String>>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The scope argument is ignored, and the stored context and state go straight to the
        // top-level function.
        ClearSearchHistoryCoroutine(context, historyState)
    }
}
