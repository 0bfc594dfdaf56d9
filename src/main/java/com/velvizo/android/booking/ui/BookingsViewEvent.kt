package com.velvizo.android.booking.ui

/** The bookings tab's one-off events (OldBookingsFragment.processViewEvent). */
sealed class BookingsViewEvent {
    /** The empty view's button: go and find things to do. */
    object OpenExplore : BookingsViewEvent()
}
