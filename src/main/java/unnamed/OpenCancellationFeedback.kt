/*
 * Immutable holder for a selected cancellation reason id, with its quote, booking data, optional
 * banner type and pending-booking flag.
 */
package unnamed

import com.velvizo.android.booking.domain.models.BookingBannerTypeDomain
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData

data class OpenCancellationFeedback(
    val reasonId: String,
    val quote: CancellationQuoteDomain,
    val cancellationBookingData: CancellationBookingData,
    val bannerType: BookingBannerTypeDomain?,
    val isBookingPending: Boolean
)
