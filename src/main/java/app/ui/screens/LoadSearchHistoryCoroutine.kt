package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.prisanex.rn.data.repository.SearchHistoryRepository
import androidx.compose.runtime.mutableStateOf

suspend fun loadSearchHistoryCoroutine(context: Context, historyState: MutableState<List<*>>) {
    try {
        // Created inside the try so that a failure while constructing the repository is also
        // caught.
        val repo = SearchHistoryRepository(context)
        historyState.value = repo.getAll()
    } catch (e: Exception) {
        // On failure the history keeps its previous value
    }
}

/** The form SearchScreen uses: the stored queries, or an empty list when they cannot be read. */
suspend fun loadSearchHistory(context: Context): List<String> {
    val historyState = mutableStateOf<List<*>>(emptyList<String>())
    loadSearchHistoryCoroutine(context, historyState)
    return historyState.value.filterIsInstance<String>()
}
