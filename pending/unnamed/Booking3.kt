/*
 * Data holder of a type name and attributes whose toString labels it Booking, not Booking3.
 */
package unnamed

data class Booking3(
	val __typename: String,
	val bookingItemResultConversationAttributes: BookingItemResultConversationAttributes
) {
	override fun toString(): String =
		"Booking(__typename=$__typename, bookingItemResultConversationAttributes=$bookingItemResultConversationAttributes)"
}
