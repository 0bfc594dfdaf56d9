/*
 * Screen event carrying a booking and its total price as text.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbBooking

data class ShowPayNow(val totalPrice: String, val booking: MmbBooking) : ScreenEvent()
