package unnamed

import com.velvizo.android.booking.ui.common.data.MmbBooking
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeBookingSummary

/**
 * A booking without a photo maps to an empty URL; travellerCount is the traveller count.
 */
fun MmbBooking.toConfirmChangeSummary(): MmbConfirmChangeBookingSummary {
    return MmbConfirmChangeBookingSummary(
        bookingId = id,
        productCode = productCode,
        productName = productName,
        productPhotoUrl = productPhoto.selectLargeFromPhoto()?.url.orEmpty(),
        travelDateTimeIso = travelInfo.dateTime.toString(),
        timeZoneId = travelInfo.timeZone.id,
        bookingStatusAnalyticsName = status.toLowerCaseName(),
        travellerCount = travellers.size,
    )
}

/** The mapper's callers (RemoveTravellerAction, ChangedTravellersEmitter, TravellerEventHandler) name it through this object. */
object MmbConfirmChangeMapper {
    fun toConfirmChangeSummary(booking: MmbBooking): MmbConfirmChangeBookingSummary = booking.toConfirmChangeSummary()
}
