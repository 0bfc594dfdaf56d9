/*
 * Bundles what a cancellation summary needs: the chosen reason id, the quote, optional extra text
 * and banner type, the booking data, and the pending and provider-asked flags.
 */
package unnamed

import com.velvizo.android.booking.domain.models.BookingBannerTypeDomain
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.booking.ui.mmbcancellation.data.CancellationBookingData

public data class OpenCancellationSummary(
    val reasonId: String,
    val quote: CancellationQuoteDomain,
    val additionalInfoText: String?,
    val cancellationBookingData: CancellationBookingData,
    val bannerType: BookingBannerTypeDomain?,
    val isBookingPending: Boolean,
    val providerAskedToCancel: Boolean,
)
