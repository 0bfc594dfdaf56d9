package unnamed

/**
 * What the booking tickets screen is told once through BookingTicketsViewModel's action events,
 * beside the loading action: a web page to open in a Chrome tab, or a ticket picked in the list,
 * which BookingTicketsFragment hands to the shared BookingViewModel.
 */
sealed class BookingTicketsViewEvent : BookingTicketsAction() {

    data class OpenWebUrl(val url: String) : BookingTicketsViewEvent()

    /** A ticket's details button: the booking's ticket details screen. */
    data class OpenTicketDetails(val bookingId: String) : BookingTicketsViewEvent()

    /** A ticket's departure details button: the booking's departure details screen. */
    data class OpenDepartureDetails(val bookingId: String) : BookingTicketsViewEvent()

    data class ChevronClick(
        val productCode: String,
        val uniqueTicketRef: String,
        val bookingNumber: String,
    ) : BookingTicketsViewEvent()
}
