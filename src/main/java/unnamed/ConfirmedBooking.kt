/*
 * Holds one confirmed booking as a serializable value, with ConfirmedBookingSerializer doing the
 * encoding. The serializer builds it through the secondary constructor, which checks a bit mask of
 * the decoded properties before unwrapping them. The companion supplies child serializers indexed
 * by property position.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount as PaxMixBookingSummary
import unnamed.AgeGroupCountSerializer as PaxMixBookingSummarySerializer

@Serializable(with = ConfirmedBookingSerializer::class)
public data class ConfirmedBooking(
    public val bookingId: String,
    public val productName: String,
    public val destination: String?,
    public val discountedPrice: Money,
    public val productPhoto: Media.Photo,
    public val startDate: LocalDate,
    public val startTime: LocalTime?,
    public val paxMix: List<PaxMixBookingSummary?>,
    public val hasRewards: Boolean,
    public val productCity: String?,
    public val productCountry: String?
) {
    // Used by the serializer; seenFields holds one bit per decoded property.
    public constructor(
        seenFields: Int,
        bookingId: String?,
        productName: String?,
        destination: String?,
        discountedPrice: Money?,
        productPhoto: Media.Photo?,
        startDate: LocalDate?,
        startTime: LocalTime?,
        paxMix: List<PaxMixBookingSummary?>?,
        hasRewards: Boolean,
        productCity: String?,
        productCountry: String?
    ) : this(
        kotlin.run {
            // The check runs first, inside the first argument, so a missing field throws the
            // missing-field exception before any !! can throw NullPointerException.
            checkSeenFields(seenFields)
            bookingId!!
        },
        productName!!,
        destination,
        discountedPrice!!,
        productPhoto!!,
        startDate!!,
        startTime,
        if ((seenFields and 0x80) == 0) emptyList() else paxMix!!,
        hasRewards,
        productCity,
        productCountry
    )

    public companion object {
        // Only index 7, paxMix, needs a non-default serializer; it is built lazily, and
        // PUBLICATION mode lets racing threads each compute it while only one result is kept.
        @JvmField
        public val childSerializers: Array<Lazy<*>?> = arrayOf(
            null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { SerializerFactories.listSerializer(PaxMixBookingSummarySerializer) },
            null, null, null
        )

        // every property except paxMix (bit 7) is required
        private fun checkSeenFields(seenFields: Int) {
            // 0x77f (1919) sets bits 0 to 6 and 8 to 10, so the nullable destination, startTime,
            // productCity and productCountry must still be present; for example, seenFields 0x7ff
            // passes, while 0x77e, which lacks bookingId, throws.
            if (1919 != (seenFields and 0x77f)) {
                throwMissingFieldException(seenFields, 1919, ConfirmedBookingSerializer.descriptor)
            }
        }
    }
}
