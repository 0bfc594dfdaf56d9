@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote

/**
 * Quote, reasons and banner type may be null; isBookingPending has no default, so input must
 * contain it.
 */
@Serializable(with = CancelBookingDetailsResponseSerializer::class)
data class CancelBookingDetailsResponse(
    val quote: BookingCancellationQuote?,
    val reasons: List<CancellationReason>?,
    val bannerType: CancellationBannerType?,
    val isBookingPending: Boolean,
)
