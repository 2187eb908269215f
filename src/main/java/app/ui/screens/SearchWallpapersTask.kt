/*
 * Searches wallpapers for a query through WallpaperApi. When the call throws, or the reply lacks
 * code 200 or a body, it falls back to filtering the items already loaded. After the results are
 * set and loading is cleared, the query is stored in the search history and the history state is
 * refreshed.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prisanex.rn.data.api.WallpaperApi
import com.prisanex.rn.data.model.WallpaperItem
import com.prisanex.rn.data.repository.SearchHistoryRepository

class SearchWallpapersTask(
    private val query: String,
    private val items: SnapshotStateList<WallpaperItem>,
    private val context: Context,
    private val results: MutableState<List<WallpaperItem>>,
    private val loading: MutableState<Boolean>,
    private val historyState: MutableState<List<String>>,
) {
    suspend fun run() {
        try {
            val response = WallpaperApi.searchWallpapers(query)
            val body = response.data
            results.value = if (response.code == 200 && body != null) body.list
            else filterItems()
        } catch (e: Exception) {
            results.value = filterItems()
        }
        // Cleared before history is saved, so a history failure cannot leave loading set.
        loading.value = false
        try {
            val repo = SearchHistoryRepository(context)
            // add runs before getAll, so the refreshed history already includes this query.
            repo.add(query)
            historyState.value = repo.getAll()
        } catch (_: Exception) {}
    }

    /**
     * Keeps an item if its title contains the query, ignoring case, or if its id as text equals
     * the query. For example, query "42" matches id 42 or the title "Room 42". An item with a null
     * title can match only by id.
     */
    private fun filterItems(): List<WallpaperItem> = buildList {
        for (w in items) {
            if (w.title?.contains(query, ignoreCase = true) == true ||
                w.id.toString() == query) add(w)
        }
    }
}
