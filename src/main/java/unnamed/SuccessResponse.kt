package unnamed

/**
 * A `{ success }` result: whether the backend took the call (SuccessAdapter; trackSearchPageVisit's result).
 */
data class SuccessResponse(val success: Boolean)

/** The trackSearchPageVisit mutation's result (TrackSearchPageVisitData) is this `{ success }` object. */
typealias TrackSearchPageVisit = SuccessResponse
