/*
 * Request pairing an itinerary item id with the booking change to quote.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingChangeInput

data class AmendBookingOptionsQuotationRequest(
    val itineraryItemId: String,
    val bookingChange: BookingChangeInput,
)
