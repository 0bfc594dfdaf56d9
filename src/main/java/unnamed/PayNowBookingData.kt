/*
 * Holds a booking's id, product code, itinerary id and price, all as strings.
 */
package unnamed

data class PayNowBookingData(
    val bookingId: String,
    val productCode: String,
    val itineraryId: String,
    val bookingPrice: String
)
