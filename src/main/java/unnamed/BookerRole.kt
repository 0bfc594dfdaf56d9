package unnamed

/**
 * The user's part in a booking, as the bookings queries' includedBookingAssociations take it
 * (sent by name, as bookingsListV2 spells them): the booker, or a travel companion the booking was
 * shared with.
 */
enum class BookerRole {
    BOOKER,
    TRAVEL_COMPANION,
}

/** The bookings list loader names the roles BookingRole. */
typealias BookingRole = BookerRole
