/*
 * Serializable request body holding one field, the BookingStatusGroup called statusGroup.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import kotlinx.serialization.Serializable

@Serializable
data class BookingConfirmationBookingsListRequest(
    val statusGroup: BookingStatusGroup
)
