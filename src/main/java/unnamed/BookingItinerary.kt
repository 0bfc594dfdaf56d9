/*
 * Holds one itinerary id, with data-class equality based on it.
 */
package unnamed

data class BookingItinerary	(
	val id: String
)
