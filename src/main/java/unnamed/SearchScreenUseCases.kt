package unnamed

import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.android.viatorql.dtos.shared.RecentVisit
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse
import com.apollographql.apollo.api.Optional
import com.velvizo.android.viatorql.dtos.typeahead.RecentVisitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

// The search screen's data use cases as SearchViewModel calls them, on the holders that
// FeatureViewModelProvider (119) hands it.

/**
 * The typeahead (TypeaheadProvider, role 11 over the search repository whose target is the search
 * API provider): the places matching what the traveller typed, as DestinationItem results. No
 * typeahead operation is in the tree; the nearest one that is, locationSuggestions (the geo search
 * the search-geo screen runs), gives the matches (chosen: not shown in the code). A blank query
 * asks nothing and gives no results; flagEnabled (the unified search bar) changes nothing here,
 * since no other result kind is fetched (chosen: not shown in the code).
 */
@Suppress("UNUSED_PARAMETER")
fun TaggedHolder3.invoke(query: String, flagEnabled: Boolean): Flow<List<SearchItemUIModel>> {
    if (query.isBlank()) return flowOf(emptyList())
    val provider = (target as MultiRoleAdapter).target as ApiProviderFactory
    return provider.apolloService.query(LocationSuggestionsQuery(LocationSuggestionsInput(query)), null)
        .map { response ->
            response.data?.locationSuggestions?.results.orEmpty().map { result ->
                val geo = result.geoLocationAttributes
                // A suggested place is a destination result: the screen lists it and a tap opens its things to do.
                TypeaheadResponse.Result.DestinationItem(
                    Destination(geo.geoId, geo.displayName ?: geo.city.orEmpty(), geo.country, null, null, null, null)
                )
            }
        }
}

/**
 * The traveller counts of the user's most recent booking, which the travellers sheet takes over
 * when there are any (SearchViewModel.onTravellersSheetOpened).
 */
class RecentBookingTravellers(val adultCount: Int, val childrenAgeList: List<Int?>) {
    fun isNotEmpty(): Boolean = adultCount > 0 || childrenAgeList.isNotEmpty()
}

/**
 * The recent bookings use case (primary: the recent bookings repository, secondary: the account
 * store). Neither the app's recentInitiatedBookings operation nor any other in the tree or the
 * backend carries a booking's traveller counts, so there are none to take over: the result is
 * empty and the sheet keeps the counts it shows (chosen: not shown in the code).
 */
@Suppress("RedundantSuspendModifier")
suspend fun TaggedHolder4.getRecentBookings(): RecentBookingTravellers = RecentBookingTravellers(0, emptyList())

/**
 * The recent visits use case (ApplicationAdapter over the recent visits repository, a MultiRoleAdapter whose target is
 * the search screen's network provider): the list pages and searches the user visited lately, as the backend's
 * recentPageVisits gives them (ResponseMapper5 kind 16): both kinds, with the backend's count and period (the query
 * writes both as given, null here); no answer gives no visits.
 * isAuthenticated is the fetch's argument.
 */
@Suppress("UNUSED_PARAMETER")
fun ApplicationAdapter.observeRecentVisits(isAuthenticated: Boolean): Flow<List<RecentVisit>> {
    val provider = (delegate as MultiRoleAdapter).target as ApolloDependencies
    val query = RecentPageVisitsQuery(RecentPageType.entries, Optional.Present(null), Optional.Present(null))
    return flow<Any?> { provider.apolloService.query(query, null).collect(ResponseMapper5(this, 16)) }
        .map { (it as RecentVisitResponse).results }
        .catch { emit(emptyList()) }
}
