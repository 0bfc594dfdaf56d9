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

// The tickets mapping (BookingResponseTransformer kind 1) reads the fragments' fields under these names.

/** The booked item's departure (travelInformation.departureDateTime). */
val TravelInformation13.schedule: DepartureDateTime11 get() = departureDateTime

/** The travel companion booking's departure (travelInformation.departureDateTime). */
val TravelInformation8.schedule: DepartureDateTime5 get() = departureDateTime

/** The product's time zone id. */
val ProductTimezone9.name: String get() = zoneId

/** The product's time zone id. */
val ProductTimezone4.name: String get() = zoneId

/** The primary destination's image (primaryDestination.image). */
val Destination4.destination: DestinationImage? get() = image

/** The default photo's PhotoAttributes fragment. */
val DefaultPhoto4.attributes: PhotoAttributes get() = photoAttributes

/** The booked product's name (bookedProduct { name }). */
val BookedProduct6.title: String get() = name

/** The travel companion's tickets (the travelCompanionTickets alias of tickets). */
val TravelCompanionTicketsOrVouchersAttributes.tickets: List<TravelCompanionTicket>? get() = travelCompanionTickets

/** A travel companion ticket's code (ticketCode). */
val TravelCompanionTicketAttributes.code: String? get() = ticketCode
