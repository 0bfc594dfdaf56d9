package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData

/** Booking details event: the manage-my-booking data of the booking was loaded (BookingMmbLoadCoroutine emits it). */
data class MmbDataEvent(val data: MmbData)

/** Booking details event: the manage-my-booking data of the booking was loaded again, after a change. */
data class MmbDataUpdateEvent(val data: MmbData)
