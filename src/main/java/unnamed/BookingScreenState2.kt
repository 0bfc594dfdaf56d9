package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData

/** The booking hub with its booking loaded; content holds the booking and its travellers. */
data class BookingScreenState2(val content: MmbData) : BookingScreenState()
