package unnamed

import com.velvizo.android.viatorql.dtos.shared.GeoLocation

/**
 * The hometown search's state (SearchGeoViewModel.searchState, which UpdateHometownFragment shows):
 * SearchLoading is set as a query of 3 to 100 characters starts its search.
 */
sealed class SearchGeoState

object SearchLoading : SearchGeoState()

/** The places that a hometown query found (locationSuggestions), which the hometown screen lists. */
class SearchGeoResults(val results: List<GeoLocation>) : SearchGeoState()
