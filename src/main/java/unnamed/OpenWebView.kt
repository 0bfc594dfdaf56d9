/*
 * Booking event with a booking id, a URL and a title string resource that defaults to the
 * cancel-booking text.
 */
package unnamed

import com.velvizo.mobile.android.R

data class OpenWebView(
    val bookingId: String,
    val url: String,
    val titleRes: Int = R.string.booking_details_cancel_booking,
) : BookingEvent()
