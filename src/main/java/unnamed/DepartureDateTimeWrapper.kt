package unnamed

/** The object holding a departureDateTime { ... } selection, that DepartureDateTimeAdapter8 reads and writes. */
data class DepartureDateTimeWrapper(
    val departureDateTime: DepartureDateTime8,
)
