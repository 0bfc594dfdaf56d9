package unnamed

import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.viatorql.dtos.booking.Booking
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse

/**
 * Groups a booking, its booked credit info and a ContactCsResponse. The first two may be null, but
 * the ContactCsResponse is always required.
 */
data class FetchBookingData(
    val booking: Booking?,
    val bookedCreditInfo: BookedCreditInfo?,
    val contactCsResponse: ContactCsResponse,
) {
}
