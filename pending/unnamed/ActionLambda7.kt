/*
 * Dispatches a SearchViewModel coroutine action chosen by caseIndex, working directly on the view
 * model's uiState, sources, stores and tracking. Cases 0 and 2 build ticker-driven flows through
 * FlowChains.switchLatest, wrap them in a GuardedFlow with ErrorLambdas and collect them into a
 * SearchViewModelCollector; the other cases update state or load suggestions.
 */
package unnamed

import kotlinx.coroutines.delay

// Runs one of the search view model's coroutine actions, chosen by caseIndex.
class ActionLambda7(
    private val caseIndex: Int,
    private val receiver: SearchViewModel
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> with(receiver) {
                val source = nearbySource
                // When the nearby source reports it is unavailable, the empty flow is collected
                // instead, so no ticker is started.
                val updates = if (!source.availability.isAvailable()) {
                    EmptyUpdates.FLOW
                } else {
                    val ticks = BlockFlow(TickerBlock(TickerAction(6), null, 0))
                    val chained = FlowChains.switchLatest(ticks, NearbySourceLambdas(source, null, 29))
                    ChainedFlow(MappedFlow(chained, 25), 28)
                }
                GuardedFlow(updates, ErrorLambdas(3, null, 5)).collect(SearchViewModelCollector(receiver, 2))
            }
            1 -> with(receiver) { loadSuggestions() }
            2 -> with(receiver) {
                val source = stopsSource
                val ticks = BlockFlow(TickerBlock(TickerAction(3), null, 1))
                val stops = MappedFlow(FlowChains.switchLatest(ticks, StopsSourceLambdas(source, null, 0)), 26)
                GuardedFlow(stops, ErrorLambdas(3, null, 6)).collect(SearchViewModelCollector(receiver, 3))
            }
            3 -> with(receiver) {
                historyStore.observe().changes.collect(SearchViewModelCollector(receiver, 0))
            }
            4 -> with(receiver) {
                // isLoading is set before loadSuggestions runs, unlike cases 1 and 6, which only
                // load.
                _uiState.value = _uiState.value.copy(isLoading = true)
                loadSuggestions()
            }
            5 -> with(receiver) {
                _uiState.value = _uiState.value.copy(
                    searchQuery = "",
                    errorMessage = SearchState.ZERO_STATE,
                    showPredictions = false
                )
                tracking.trackEvent(TrackingEvent.SEARCH_CLEAR)
                // clearSearchFocus is set only after a 100 ms suspension, as a separate state
                // update that follows the cleared query.
                delay(100)
                _uiState.value = _uiState.value.copy(clearSearchFocus = true)
            }
            6 -> with(receiver) { loadSuggestions() }
            7 -> with(receiver) {
                // Puts the selected query back into the search field and hides predictions; focus
                // is cleared 100 ms later, as in case 5.
                _uiState.value = _uiState.value.copy(
                    searchQuery = _uiState.value.selectedQuery,
                    showPredictions = false
                )
                delay(100)
                _uiState.value = _uiState.value.copy(clearSearchFocus = true)
            }
            else -> with(receiver) {
                // Any caseIndex outside 0 to 7 falls here and collects search events.
                searchEvents.events.collect(SearchViewModelCollector(receiver, 4))
            }
        }
    }
}
