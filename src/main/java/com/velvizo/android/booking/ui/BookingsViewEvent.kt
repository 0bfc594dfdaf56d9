package com.velvizo.android.booking.ui

/** The bookings tab's one-off events (OldBookingsFragment.processViewEvent). */
sealed class BookingsViewEvent {
    /** The empty view's button: go and find things to do. */
    object OpenExplore : BookingsViewEvent()

    /** The contact-the-operator link's url (UpcomingBookingsArgs.messagingUrl): the inbox opens its conversation. */
    data class OpenMessaging(val messagingUrl: String) : BookingsViewEvent()

    /** A travel companion invitation's code (UpcomingBookingsArgs.inviteCode): the reservation sharing takeover accepts it. */
    data class NavigateToReservationSharingAccept(val inviteCode: String) : BookingsViewEvent()
}
