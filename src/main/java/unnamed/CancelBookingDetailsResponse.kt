/*
 * Models the cancel-booking details payload for CancelBookingDetailsResponseSerializer, with the
 * file opt-in allowing the internal throwMissingFieldException. The seen0 constructor demands all
 * four elements: seen0 must contain every bit of 0xf. For example, 0x7 (isBookingPending unread)
 * throws MissingFieldException. That check sits in the quote argument, which is evaluated first,
 * so it fires before isBookingPending!! can.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable
import unnamed.BookingCancellationReason as CancellationReason

@Serializable(with = CancelBookingDetailsResponseSerializer::class)
data class CancelBookingDetailsResponse(
    val quote: BookingCancellationQuote?,
    val reasons: List<CancellationReason>?,
    val bannerType: CancellationBannerType?,
    val isBookingPending: Boolean,
)
{
    // Used by CancelBookingDetailsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, quote: BookingCancellationQuote?, reasons: List<*>?, bannerType: CancellationBannerType?, isBookingPending: Boolean?) : this(
        quote = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, CancelBookingDetailsResponseSerializer.descriptor); quote },
        reasons = reasons as List<CancellationReason>?,
        bannerType = bannerType,
        isBookingPending = isBookingPending!!,
    )

    /**
     * Each entry resolves on first access; in PUBLICATION mode concurrent threads may each run the
     * initializer, but all then see the first stored serializer. Entry 0 comes from the
     * serializer's own childSerializers().
     */
    companion object {
        // Element serializers in descriptor order, as CancelBookingDetailsResponseSerializer reads them (it uses 1, 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { CancelBookingDetailsResponseSerializer.childSerializers()[0] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<CancellationReason>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<CancellationBannerType>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
        )
    }
}
