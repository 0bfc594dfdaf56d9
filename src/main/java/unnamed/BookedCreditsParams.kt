package unnamed

/**
 * The params of a booked-credit request (the booked-credit fetcher's query variables and the cache
 * entry's key): the booking whose booked credit is asked for (GraphQL bookedItemCredit's
 * bookedItemId).
 */
data class BookedCreditsParams(val bookingId: String)

/** The booked-credit use case's name for the same params (ExploreDependencies.bookedCredit). */
typealias BookingIdRequest = BookedCreditsParams
