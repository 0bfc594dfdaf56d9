package unnamed

/**
 * Equality and copy depend on departureDateTime alone.
 */
data class TravelInformation(
    val departureDateTime: DepartureDateTime
)
