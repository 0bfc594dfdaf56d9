package bookinglist

import java.time.OffsetDateTime
import java.time.ZoneId

/** The entries of a bookings list; BookingHistoryEpoxyController shows the loaded ones. */
data class BookingListViewState(val items: List<Any>)

/**
 * A loaded booking of a list: its reference, the title of the group it is listed under (past or
 * canceled), its product, and when it takes place in its own time zone.
 */
data class BookingListLoaded(
    val id: String,
    val title: String?,
    val productCode: String,
    val productName: String,
    val travelDate: OffsetDateTime,
    val zoneId: ZoneId,
)
