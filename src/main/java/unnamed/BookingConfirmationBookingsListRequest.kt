@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * statusGroup has no default, so it must be present when this is decoded.
 */
@Serializable(with = BookingsListRequestSerializer::class)
data class BookingConfirmationBookingsListRequest(
    val statusGroup: BookingStatusGroup
)
{
    // Used by BookingsListRequestSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, statusGroup: BookingStatusGroup?) : this(
        statusGroup = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, BookingsListRequestSerializer.descriptor); statusGroup!! },
    )

    companion object {
        // Element serializers in descriptor order, as BookingsListRequestSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<BookingStatusGroup>() as KSerializer<Any> },
        )
    }
}
