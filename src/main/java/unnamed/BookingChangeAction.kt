package unnamed

/**
 * A change to a booking; AmendTraveller carries the traveller change's confirmation data.
 */
sealed class BookingChangeAction
