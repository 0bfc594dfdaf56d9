/*
 * Immutable snapshot of traveller-entry screen state: passenger counts, the booking travellers so
 * far, column data and button enablement flags.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller

data class AddTravellerViewState(
        val totalPax: Int,
        val currentPax: Int,
        val data: TravellerColumnData,
        val travellers: List<BookingTraveller>,
        val enableAddTravellerBtn: Boolean,
        val enableContinueBtn: Boolean
)
