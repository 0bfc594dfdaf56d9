/*
 * Screen state for destination search, with a helper that applies a new search result.
 */
package unnamed

data class DestinationViewState(
    val viewState: NearbyStatus,
    val isLocationServiceOn: Boolean,
    val isNearbyLoading: Boolean,
    val nearbyDestinations: List<Destination>,
    val destinations: List<Destination>,
    val query: String,
    val noResultsFound: Boolean
) {
    /**
     * Example: the query "rome" with no results but some nearby entries gives SHOW_NEARBY and
     * noResultsFound true. An empty query never sets noResultsFound.
     */
    fun withSearchResults(query: String, destinations: List<Destination>) =
        copy(
            viewState = when {
                destinations.isEmpty() && nearbyDestinations.isEmpty() -> NearbyStatus.EMPTY
                destinations.isEmpty() -> NearbyStatus.SHOW_NEARBY
                else -> NearbyStatus.SHOW_DESTINATIONS
            },
            destinations = destinations,
            query = query,
            noResultsFound = query.isNotEmpty() && destinations.isEmpty()
        )
}
