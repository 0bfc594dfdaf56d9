/*
 * Holds a booking id, image orientation and whether to fetch the product itinerary.
 */
package unnamed

data class BookingRequestNew(val bookingId: String, val imageOrientation: ImageOrientation, val shouldFetchProductItinerary : Boolean)
