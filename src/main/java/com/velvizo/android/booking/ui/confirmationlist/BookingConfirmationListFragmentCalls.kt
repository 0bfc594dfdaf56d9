package com.velvizo.android.booking.ui.confirmationlist

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.velvizo.mobile.android.R
import unnamed.BookingConfirmationListViewModel
import unnamed.navigateSafely
import unnamed.refresh

// What BookingConfirmationListFragment's screen does on its clicks (the lambdas its Content hands the card).

/** Back: leaves the confirmation for the screen under it. */
internal fun BookingConfirmationListFragment.onBack() {
    findNavController().navigateUp()
}

/** Retry: loads the list again, on the view model the screen shows (the fragment's own, as hiltViewModel gives it). */
internal fun BookingConfirmationListFragment.onRetry() {
    ViewModelProvider(this)[BookingConfirmationListViewModel::class.java].refresh()
}

/** View bookings: the bookings tab. */
internal fun BookingConfirmationListFragment.onView() {
    findNavController().navigateSafely(R.id.global_to_bookings, null)
}

/** A booking's row: its details (BranchingLambda kind 20: the navigator opens the booking). */
internal fun BookingConfirmationListFragment.onSelect(bookingId: String) {
    viewModelFactory.navigateToBooking(findNavController(), bookingId)
}

/** Close: back to Explore. chosen: not shown in the code (where close leads) */
internal fun BookingConfirmationListFragment.onClose() {
    findNavController().navigateSafely(R.id.global_to_explore, null)
}
