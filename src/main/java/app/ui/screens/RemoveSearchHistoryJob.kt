package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.prisanex.rn.data.repository.SearchHistoryRepository

suspend fun RemoveSearchHistoryJob(
    context: Context,
    keyword: String,
    searchHistory: MutableState<List<String>>
) {
    try {
        // The list is re-read after removal so the state matches what was stored; on any exception
        // the state stays unchanged.
        val repository = SearchHistoryRepository(context)
        repository.remove(keyword)
        searchHistory.value = repository.getAll()
    } catch (e: Exception) {
    }
}
