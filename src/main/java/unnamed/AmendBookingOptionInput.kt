/*
 * Groups an itinerary item id with its booking-change and quotation inputs.
 */
package unnamed

data class AmendBookingOptionInput(
    val itineraryItemId: String,
    val bookingChange: BookingChangeInput,
    val quotation: AmendBookingQuotationInput
)
