package unnamed

/** The action button a trip card of the bookings list shows: share the trip (its owner) or leave it (a traveller). */
enum class TripAction {
    SHARE_TRIP,
    LEAVE_TRIP,
}
