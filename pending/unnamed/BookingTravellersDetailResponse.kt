package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail
import kotlinx.serialization.Serializable

/**
 * The value is nullable but has no default, so the key itself is still expected.
 */
@Serializable(with = BookingTravellersDetailResponseSerializer::class)
data class BookingTravellersDetailResponse(
    val detail: BookingTravellersDetail?
)
