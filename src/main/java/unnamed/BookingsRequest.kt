/*
 * Carries the booking status group to request, encoded by BookingsRequestSerializer.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import kotlinx.serialization.Serializable

@Serializable(with = BookingsRequestSerializer::class)
data class BookingsRequest(
    val statusGroup: BookingStatusGroup
)
