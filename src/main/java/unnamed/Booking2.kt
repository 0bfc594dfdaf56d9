/*
 * Data holder whose toString prints the name Booking rather than Booking2.
 */
package unnamed

data class Booking2(
    val __typename: String,
    val bookingsListItemAttributes: BookingsListItemAttributes
) {
    override fun toString(): String =
        "Booking(__typename=$__typename, bookingsListItemAttributes=$bookingsListItemAttributes)"
}
