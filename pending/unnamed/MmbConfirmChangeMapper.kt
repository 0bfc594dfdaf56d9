package unnamed

import com.velvizo.android.booking.ui.common.data.MmbBooking
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeBookingSummary

/**
 * A booking without a photo maps to an empty URL; totalLength is the traveller count.
 */
fun MmbBooking.toConfirmChangeSummary(): MmbConfirmChangeBookingSummary {
    return MmbConfirmChangeBookingSummary(
        bookingRef = id,
        productId = productCode,
        productName = productName,
        photoUrl = productPhoto.selectLargestImageOrNull()?.url.orEmpty(),
        dateText = travelInfo.date.toString(),
        dateISO = travelInfo.zone.id,
        statusText = status.toLowerCaseName(),
        totalLength = travellers.size,
    )
}

/** The mapper's callers (RemoveTravellerAction, ChangedTravellersEmitter, TravellerEventHandler) name it through this object. */
object MmbConfirmChangeMapper {
    fun toConfirmChangeSummary(booking: MmbBooking): MmbConfirmChangeBookingSummary = booking.toConfirmChangeSummary()
}
