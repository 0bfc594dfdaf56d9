/*
 * Immutable snapshot of one booking for a booking hub screen, pairing display values (product,
 * tour grade, date, status, travellers, pickup point) with boolean flags that say which changes
 * the booking permits. No behaviour lives here; callers build it once and read the fields.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import java.time.OffsetDateTime
import java.time.ZoneId

data class MmbHubViewData(
    val bookingId: String,
    val itineraryId: String,
    val productId: String,
    val imageSource: HeaderImageSource,
    val productName: String,
    val tourGradeName: String,
    val bookingDateTime: OffsetDateTime,
    val bookingTimeZone: ZoneId,
    val displayDateOnly: Boolean,
    val bookingStatus: BookingStatus,
    val bookingStatusStringResId: Int,
    val bookingStatusAnalyticsName: String,
    val productCancellationPolicy: ProductCancellationPolicy,
    val cancellationPolicy: CancellationPolicy,
    val travellers: List<Participant>,
    val isOnline: Boolean,
    val pickupPoint: String,
    val pickupLocationSelected: Boolean,
    val editPickupPointAllowed: Boolean,
    val editDateTimeAllowed: Boolean,
    val infoChangeAllowed: Boolean,
    val paxAmendAllowed: Boolean,
    val canCancelBooking: Boolean,
    val changeCardAllowed: Boolean,
    val editableOnWebOnly: Boolean,
    val canChangeTourOption: Boolean,
    val moreInformationAction: MoreInformationAction,
)
