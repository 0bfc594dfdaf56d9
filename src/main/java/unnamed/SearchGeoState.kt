package unnamed

/**
 * The hometown search's state (SearchGeoViewModel.searchState, which UpdateHometownFragment shows):
 * SearchLoading is set as a query of 3 to 100 characters starts its search.
 */
sealed class SearchGeoState

object SearchLoading : SearchGeoState()
