package com.velvizo.android.booking.ui

import unnamed.DomainBooking

/**
 * What the bookings tab shows (OldBookingsFragment.processViewState): nothing yet while the first
 * load runs, the empty view when there is no booking, else the upcoming and past tabs.
 */
sealed class BookingsViewState {
    object Loading : BookingsViewState()

    object Empty : BookingsViewState()

    /** The bookings of each tab; past holds the past and the cancelled bookings. */
    data class Loaded(val upcoming: List<DomainBooking>, val past: List<DomainBooking>) : BookingsViewState()
}
