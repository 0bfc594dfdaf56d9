package unnamed

/**
 * The tickets query's data as the tickets mapping (BookingResponseTransformer kind 1) reads it: the
 * data of NewBookingTicketsOrVouchersQuery, booking(id:) with the booker's or the travel
 * companion's tickets.
 */
typealias BookingTicketsData = BookingWrapper

/** The booker's tickets or vouchers, when the booking is a booked item. */
val Booking5.bookedItem: BookerTicketsOrVouchersAttributes? get() = bookerTicketsOrVouchersAttributes

/** The travel companion's tickets, when the booking is a travel companion's. */
val Booking5.companionBooking: TravelCompanionTicketsOrVouchersAttributes? get() = travelCompanionTicketsOrVouchersAttributes
