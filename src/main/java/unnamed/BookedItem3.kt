package unnamed

/**
 * Represents a booked item with its travellers' details attributes.
 * */
data class BookedItem3(
    val __typename: String,
    val bookingTravellersDetailsAttributes: BookingTravellersDetailsAttributes,
) {
    /**
     * Prints the class as BookedItem, without the 3 suffix of its declared name.
     */
    override fun toString(): String =
        "BookedItem(__typename=$__typename, bookingTravellersDetailsAttributes=$bookingTravellersDetailsAttributes)"
}
