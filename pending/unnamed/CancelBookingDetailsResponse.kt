@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote
import kotlinx.serialization.KSerializer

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
{
    companion object {
        // Element serializers in descriptor order, as CancelBookingDetailsResponseSerializer reads them (it uses 1, 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
        )
    }
}
