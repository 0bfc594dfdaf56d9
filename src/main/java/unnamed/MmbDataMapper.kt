package unnamed

import com.velvizo.android.booking.ui.common.data.MmbBooking
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking

/**
 * The manage-booking hub's booking (MmbBooking, which MmbData carries to the hub and the screens it
 * opens) made from the booking details: BookingMmbLoadCoroutine maps the details screen's item with
 * its cancellation policy, MmbHubViewModel maps the booking it loads.
 */
object MmbDataMapper {
    fun map(booking: DetailedBookingItem, cancellationPolicy: CancellationPolicy): MmbBooking = MmbBooking(
        id = booking.id,
        itineraryId = booking.itineraryId,
        productCode = booking.productCode,
        productName = booking.productName,
        tourGradeName = booking.tourGradeName,
        travelInfo = booking.travelInfo,
        travellers = booking.travellers,
        status = booking.status,
        productPhoto = booking.productPhoto,
        allowedActions = booking.allowedActions,
        cancellationPolicy = cancellationPolicy,
        discountedPrice = booking.discountedPrice,
        supplier = booking.supplier,
        bookerEmail = booking.booker.email,
    )

    /** The same fields of a loaded booking, with its own cancellation policy. */
    fun map(booking: DetailedBooking): MmbBooking = MmbBooking(
        id = booking.id,
        itineraryId = booking.itineraryId,
        productCode = booking.productCode,
        productName = booking.productName,
        tourGradeName = booking.tourGradeName,
        travelInfo = booking.travelInfo,
        travellers = booking.travellers,
        status = booking.status,
        productPhoto = booking.productPhoto,
        allowedActions = booking.allowedActions,
        cancellationPolicy = booking.cancellationPolicy,
        discountedPrice = booking.discountedPrice,
        supplier = booking.supplier,
        bookerEmail = booking.booker.email,
    )
}
