/*
 * Pairs a response's __typename with its OnBookingItemResult data.
 */
package unnamed

data class RemoveTravelCompanion(
    val __typename: String,
    val onBookingItemResult: OnBookingItemResult
)
