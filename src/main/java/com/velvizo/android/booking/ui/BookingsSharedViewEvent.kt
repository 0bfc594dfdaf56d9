package com.velvizo.android.booking.ui

/**
 * The events the activity-wide bookings view model hands to the bookings tab
 * (OldBookingsFragment.processSharedViewEvent).
 */
sealed class BookingsSharedViewEvent {
    /** The bookings changed elsewhere: load them again from the network. */
    object RefreshBookings : BookingsSharedViewEvent()
}
