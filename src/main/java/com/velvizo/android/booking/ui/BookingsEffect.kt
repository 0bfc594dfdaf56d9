package com.velvizo.android.booking.ui

/** The bookings tab's effects (OldBookingsFragment.processEffect, through callbacks.FragmentCallback kind 2). */
sealed class BookingsEffect {
    /** A booking of the list was tapped: open its details. */
    data class OpenBooking(val bookingId: String) : BookingsEffect()
}
