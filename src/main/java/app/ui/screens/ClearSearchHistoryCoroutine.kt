package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.prisanex.rn.data.repository.SearchHistoryRepository

suspend fun ClearSearchHistoryCoroutine(context: Context, historyState: MutableState<List<String>>) {
                                        try {
                                            val repository = SearchHistoryRepository(context)
                                            // The list is emptied only after clearAll returns.
                                            repository.clearAll()
                                            historyState.value = emptyList()
                                        } catch (_: Exception) {}
                                    }
