@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.common.PhotoSerializer
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One booked item of the bookings list, in the form BookedItemResultSerializer writes and reads:
 * shelves may be absent (empty) and isBookingOwner, when absent, is true.
 */
@Serializable(with = BookedItemResultSerializer::class)
data class BookedItemResult(
    val id: String,
    val name: String,
    val travelInformation: BookingTravelInfoSummary,
    val status: BookingStatus,
    val photo: Media.Photo,
    val shelves: List<ProductShelf> = emptyList(),
    val hasSubmittedReview: Boolean,
    val isBookingOwner: Boolean = true
)
{
    // Used by BookedItemResultSerializer: bit i of seen0 marks element i as read. A required element not read
    // (all but shelves and isBookingOwner) throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, id: String?, name: String?, travelInformation: BookingTravelInfoSummary?, status: BookingStatus?, photo: Media.Photo?, shelves: List<*>?, hasSubmittedReview: Boolean, isBookingOwner: Boolean) : this(
        id = kotlin.run { if (0x5f != (seen0 and 0x5f)) throwMissingFieldException(seen0, 0x5f, BookedItemResultSerializer.descriptor); id!! },
        name = name!!,
        travelInformation = travelInformation!!,
        status = status!!,
        photo = photo!!,
        shelves = if (seen0 and 0x20 == 0) emptyList() else shelves as List<ProductShelf>,
        hasSubmittedReview = hasSubmittedReview,
        isBookingOwner = if (seen0 and 0x80 == 0) true else isBookingOwner,
    )

    companion object {
        // Element serializers in descriptor order; BookedItemResultSerializer reads 3 (status) and 5 (shelves).
        @JvmField
        val lazyChildSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { BookingTravelInfoSummarySerializer as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { BookingStatus.serializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { PhotoSerializer as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ProductShelf.serializer()) as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() as KSerializer<Any> },
        )
    }
}
