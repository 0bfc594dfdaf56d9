package unnamed

/**
 * Both bounds are required. No order between minimum and maximum is checked.
 */
data class SearchPageVisitDurationRangeInput(val maximum: AccessToken2, val minimum: AccessToken2)
