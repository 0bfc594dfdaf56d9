package unnamed

/**
 * The `... on BookingItemResult { id }` part of a result that may be a booking item: the
 * removeTravelCompanion mutation's result (RemoveTravelCompanion) and a credit award's source
 * (Source4).
 */
data class OnBookingItemResult(
    val id: String,
)
