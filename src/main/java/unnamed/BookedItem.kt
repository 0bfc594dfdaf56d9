package unnamed

/**
 * Data class equality includes __typename along with the three attribute groups.
 */
data class BookedItem(
    val __typename: String,
    val bookingItinerary: BookingItinerary,
    val allowedActions: AllowedActions,
    val bookingDepartureDetailsAttributes: BookingDepartureDetailsAttributes
)
{
    /** The compiled selections read the schema type through it (BookingConfirmationListQueryTypes). */
    companion object
}
