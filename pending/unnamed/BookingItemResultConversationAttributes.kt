/*
 * Holds a booked item's id, booked and referenced product, itinerary id, traveller and travel
 * details as AmendmentAttributes.
 */
package unnamed

data class BookingItemResultConversationAttributes(
    val id: String,
    val bookedProduct: BookedProduct2,
    val product: ProductReference?,
    val bookingItinerary: BookingItineraryId,
    val travellerInfo: TravellerInfo,
    val travelInformation: TravelInformation6,
) : AmendmentAttributes
