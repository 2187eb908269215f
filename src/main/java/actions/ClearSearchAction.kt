/*
 * Empties the query and the result list and turns search mode off. Each write goes to a Compose
 * state that the caller owns, so the search UI reads the new values on its next recomposition.
 */
package actions

import androidx.compose.runtime.MutableState

/**
 * Click action of the search field's clear button (SearchClearButton): empties the query and the
 * results and leaves search mode, so the screen shows the history again.
 */
class ClearSearchAction(
    private val queryState: MutableState<String>,
    private val searchActiveState: MutableState<Boolean>,
    private val resultsState: MutableState<List<*>>,
) : () -> Unit {
    override fun invoke() {
        queryState.value = ""
        resultsState.value = emptyList<Any>()
        searchActiveState.value = false
    }
}
