/*
 * Booking item data implementing AmendmentAttributes; only product may be null.
 */
package unnamed

data class BookingSummaryItemAttributes(
    val id: String,
    val status: BookingStatus2,
    val bookedProduct: BookedProduct2,
    val product: Product4?,
    val travelInformation: TravelInformation5
): AmendmentAttributes
