package unnamed

/** RequestService's tickets request (the key function, MultiCaseFunction case 1, reads it as BookingTicketsRequest). */
typealias BookingTicketsParams = BookingTicketsRequest
