package unnamed

import com.velvizo.android.booking.domain.models.BookingBannerTypeDomain
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain

/**
 * The type of the elements in reasons is left open, so callers must check or cast them.
 */
data class GetCancelBookingDetailsResult(
    val quote: CancellationQuoteDomain?,
    val reasons: List<*>,
    val bannerType: BookingBannerTypeDomain?,
    val isBookingPending: Boolean
)

/** The name ResponseMapper6 builds it under and BookingStep and CancellationReasonViewModel read. */
typealias CancelBookingDetails = GetCancelBookingDetailsResult
