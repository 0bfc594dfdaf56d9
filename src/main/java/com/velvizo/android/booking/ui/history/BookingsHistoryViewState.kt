package com.velvizo.android.booking.ui.history

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import bookinglist.BookingListViewState
import com.velvizo.mobile.android.R
import unnamed.BookingDetailsFragmentArgs

/** What the bookings history shows: the spinner while loading, the error view, or the bookings. */
data class BookingsHistoryViewState(
    val isLoading: Boolean,
    val showErrorMessage: Boolean,
    val items: BookingListViewState,
)

/** The booking a history entry opens: its product, its tour option and its reference. */
data class BookingFormRoot(val itemId: String, val optionId: String?, val bookingRef: String)

/** Opens the booking's details (the root graph's booking details, as DeeplinkNavigator.navigateToBooking does). */
fun Fragment.navigate(route: BookingFormRoot) {
    findNavController().navigate(R.id.to_booking_details, BookingDetailsFragmentArgs(route.bookingRef).toBundle())
}
