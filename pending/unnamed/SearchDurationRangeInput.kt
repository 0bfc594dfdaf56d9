package unnamed

/**
 * Both bounds are required and neither may be null.
 */
data class SearchDurationRangeInput(
    val minimum: AccessToken2,
    val maximum: AccessToken2,
)
