/*
 * Groups an itinerary item id with a booking change and its quotation; data class equality
 * compares all three.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import com.velvizo.android.viatorql.dtos.booking.BookingChangeInput

data class AmendBookingOptionsRequest(
    val itineraryItemId: String,
    val bookingChange: BookingChangeInput,
    val quotation: AmendBookingQuotation
)
