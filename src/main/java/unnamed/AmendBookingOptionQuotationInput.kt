package unnamed

/**
 * Input object for amending a booking
 */
public data class AmendBookingOptionQuotationInput(
	/**
	 * The itinerary item ID to be amended
	 */
	val itineraryItemId: String,
	val bookingChange: BookingChangeInput2,
)
