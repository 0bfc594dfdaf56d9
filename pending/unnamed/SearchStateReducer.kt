/*
 * Applies one kind of flow emission to the search screen's state, chosen by the caseId fixed at
 * construction. Id 0 sets the loading flag, 1 fills popular destinations, 2 fills recent bookings,
 * 3 builds recent-search chips, and any other id treats the value as the date selection. Each
 * branch casts the untyped value to the type its id expects, so pairing an id with the wrong flow
 * throws ClassCastException. Click handlers capture each item's index within its own list, so the
 * view model learns which position was tapped.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import com.velvizo.android.viatorql.dtos.typeahead.RecentBookingResponse
import com.velvizo.android.viatorql.dtos.typeahead.RecentVisitResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SearchStateReducer(
    private val viewModel: SearchViewModel,
    private val caseId: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (caseId) {
            0 -> {
                viewModel.updateState {
                    copy(isLoading = value as Boolean)
                }
            }
            // The nearby response also ends the nearby loading flag.
            1 -> {
                val response = value as NearbyResponse
                viewModel.updateState {
                    copy(
                        isNearbyLoading = false,
                        activitiesPopulares = response.destinations.mapIndexed { index, destination ->
                            destination.toListItem { viewModel.handleDestinationClick(destination, index, DestinationType.POPULAR) }
                        },
                    )
                }
            }
            2 -> {
                val response = value as RecentBookingResponse
                viewModel.updateState {
                    copy(
                        activitiesRecientes = response.results.mapIndexed { index, destination ->
                            destination.toListItem { viewModel.handleDestinationClick(destination, index, DestinationType.RECENT) }
                        },
                    )
                }
            }
            3 -> {
                val response = value as RecentVisitResponse
                viewModel.updateState {
                    copy(
                        recentSearchChips = response.results
                            .filter { it.searchTerm.isEmpty() }
                            .mapIndexed { index, recentVisit -> recentVisit.toRecentVisitChip { _ -> viewModel.handleRecentSearchClick(recentVisit, index) } } +
                            response.results
                                .filter { it.searchTerm.isNotEmpty() }
                                .mapIndexed { index, recentVisit -> recentVisit.toRecentVisitChip { _ -> viewModel.handleRecentLocationClick(recentVisit, index) } },
                    )
                }
            }
            else -> {
                val dateRangeStatus = value as DateStoreModel
                viewModel.updateState {
                    copy(
                        isTodaySelected = dateRangeStatus.todaySelected,
                        isTomorrowSelected = dateRangeStatus.tomorrowSelected,
                        selectedDateRange = if (dateRangeStatus.todaySelected || dateRangeStatus.tomorrowSelected) {
                            null
                        } else {
                            dateRangeStatus.dates?.trimPast()
                        },
                    )
                }
            }
        }
    }
}
