package unnamed

/**
 * The trackSearchPageVisit result of the trackSearchPageVisit mutation (`{ success }`): whether the backend
 * recorded the search page visit.
 */
data class TrackSearchPageVisit(val success: Boolean)
