@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The value is nullable but has no default, so the key itself is still expected.
 */
@Serializable(with = BookingTravellersDetailResponseSerializer::class)
data class BookingTravellersDetailResponse(
    val detail: BookingTravellersDetail?
)
{
    // Used by BookingTravellersDetailResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, detail: BookingTravellersDetail?) : this(
        detail = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, BookingTravellersDetailResponseSerializer.descriptor); detail },
    )
}
