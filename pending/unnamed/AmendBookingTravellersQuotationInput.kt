/*
 * Input naming a booking item plus travellers to add and remove.
 */
package unnamed

data class AmendBookingTravellersQuotationInput(
    val bookingItemId: String,
    val newTravellers: TravellerList,
    val removeTravellers: TravellerList,
)
