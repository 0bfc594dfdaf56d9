/*
 * Holds one itinerary id. toString prints it under the name BookingItinerary.
 */
package unnamed

data class BookingItinerary5(
    val itineraryId: String,
) {
    override fun toString(): String = "BookingItinerary(id=$itineraryId)"
}
