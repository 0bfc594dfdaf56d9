/*
 * Immutable request value holding the itinerary item ID to cancel.
 */
package unnamed

internal data class CancelBookingDetailsRequest(
	val itineraryItemId: String
)
